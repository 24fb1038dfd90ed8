/*
 * Keeps saved editing projects in two places: a row in a local database table, reached through
 * DBManager and HveProjectBean, and a JSON file holding the full project. updateProject serializes
 * the project with Gson, writes the JSON into a folder named after the project ID, and stores a
 * row whose project URL points at that file. queryDataProjectById follows that URL back and parses
 * the file, while queryDatabaseById and queryAllProject return only the rows. deleteProject
 * removes the row and then, once a second query shows it is gone, deletes files on disk. Each
 * public method returns false, null or an empty list when the weakly held application context has
 * been cleared.
 */
package com.huawei.hms.videoeditor.sdk.store;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.huawei.hms.videoeditor.HVEEditorLibraryApplication;
import com.huawei.hms.videoeditor.common.agc.HVEApplication;
import com.huawei.hms.videoeditor.sdk.render.LogHelper;
import com.huawei.hms.videoeditor.sdk.store.database.DBManager;
import com.huawei.hms.videoeditor.sdk.store.database.bean.project.HveProjectBean;
import com.huawei.hms.videoeditor.sdk.store.database.dao.HveProjectBeanDao;
import com.huawei.hms.videoeditor.sdk.store.file.bean.project.HVEDataAsset;
import com.huawei.hms.videoeditor.sdk.store.file.bean.project.HVEDataLane;
import com.huawei.hms.videoeditor.sdk.store.file.bean.project.HVEDataProject;
import com.huawei.hms.videoeditor.sdk.util.FileUtil;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

/**
 * project data in the local database
 *
 */
public class HVELocalDataManager {
    private static final String TAG = "HVELocalDataManager";

    /**
     * Held weakly so this manager does not keep the context alive; every method reads it again and
     * gives up once it is null.
     */
    private WeakReference<Context> mContext = new WeakReference<>(HVEEditorLibraryApplication.getContext());

    /**
     * Writes NaN and infinite float values instead of throwing on them; only updateProject uses
     * it, while queryDataProjectById parses with a new plain Gson.
     */
    private volatile Gson gson = new GsonBuilder().serializeSpecialFloatingPointValues().create();


    /**
     * delete the project from the local database
     */
    public boolean deleteProject(String projectId) {
        if (mContext.get() == null) {
            return false;
        }
        List<WhereCondition> whereConditions = new ArrayList<>();
        // Matches rows whose ID equals projectId; only the first match is deleted.
        whereConditions.add(HveProjectBeanDao.Properties.ID.eq(projectId));
        List<HveProjectBean> beanList = DBManager.getInstance().queryByCondition(HveProjectBean.class, whereConditions);
        if (beanList.size() > 0) {
            DBManager.getInstance().delete(beanList.get(0));
            // Queries again with the same condition to confirm the delete; if a row still matches,
            // the files stay but true is still returned.
            List<HveProjectBean> beanList1 = DBManager.getInstance().queryByCondition(HveProjectBean.class, whereConditions);
            if (beanList1 != null) {
                if (beanList1.size() == 0) {
                    // The path comes from the first row fetched before the delete, since that row
                    // is no longer in the table.
                    String pathFile = FileUtil.getFileFolder(beanList.get(0).getProjectUrl());
                    FileUtil.delete(mContext.get(), pathFile);
                }
            }
            return true;
        }
        return false;
    }


    /**
     * query the local database
     */
    public List<HveProjectBean> queryAllProject() {
        if (mContext.get() == null) {
            return Collections.emptyList();
        }
        // Returns the rows only, not the parsed projects; with no context the result is an
        // immutable empty list.
        return DBManager.getInstance().queryAll(HveProjectBean.class);
    }

    /**
     * query the local database
     */
    public HVEDataProject queryDataProjectById(String id) {
        if (mContext.get() == null) {
            return null;
        }
        try {
            List<WhereCondition> whereConditions = new ArrayList<>();
            whereConditions.add(HveProjectBeanDao.Properties.ID.eq(id));
            List<HveProjectBean> beanList = DBManager.getInstance().queryByCondition(HveProjectBean.class, whereConditions);
            if (beanList != null && beanList.size() > 0) {
                // The row holds only the file path, so the full project is read from that JSON
                // file and parsed; with no matching row this falls through to null.
                String jsonStr = FileUtil.readByteDateFromTargetFile(new File(beanList.get(0).getProjectUrl()));
                return new Gson().fromJson(jsonStr, HVEDataProject.class);
            }
        } catch (IOException e) {
            // A read failure is logged and reported as null, the same result as a missing project.
            LogHelper.logException(e, LogHelper.newBuilder("query local db failed\uff1a"), TAG);
        }
        return null;
    }

    /**
     * query the local database
     */
    public HveProjectBean queryDatabaseById(String id) {
        if (mContext.get() == null) {
            return null;
        }
        List<WhereCondition> whereConditions = new ArrayList<>();
        whereConditions.add(HveProjectBeanDao.Properties.ID.eq(id));
        List<HveProjectBean> beanList = DBManager.getInstance().queryByCondition(HveProjectBean.class, whereConditions);
        if (beanList != null && beanList.size() > 0) {
            // If several rows share the ID, only the first is returned.
            return beanList.get(0);
        }
        return null;
    }

    /**
     * save to the database
     */
    public boolean updateProject(HVEDataProject databaseProject) {
        if (databaseProject == null) {
            SmartLog.e(TAG, "updateProject invalid project");
            return false;
        }
        // Stamped before serializing, so the JSON file and the row carry the same update time.
        databaseProject.setUpdateTime(System.currentTimeMillis());
        ByteArrayInputStream source = null;
        try {
            if (mContext.get() == null) {
                return false;
            }
            // Encoded with the platform default charset; the stream is closed in the finally
            // block.
            source = new ByteArrayInputStream(gson.toJson(databaseProject).getBytes(Charset.defaultCharset()));
            HveProjectBean projectBean = new HveProjectBean();
            // Without a timeline nothing is written and the method returns false.
            if (databaseProject.getTimeline() != null) {
                HVEDataLane coverDataLane = databaseProject.getTimeline().getVideoCoverLane();
                if (coverDataLane != null) {
                    List<HVEDataAsset> assets = coverDataLane.getAssetList();
                    if (assets != null && assets.size() > 0) {
                        // The cover is the URI of the first asset on the cover lane; if that lane
                        // is missing or empty, it stays unset.
                        projectBean.setCoverUrl(assets.get(0).getUri());
                    }
                }
                projectBean.setId(databaseProject.getId());
                projectBean.setCreateTime(databaseProject.getCreateTime());
                projectBean.setUpdateTime(databaseProject.getUpdateTime());
                projectBean.setDuration(databaseProject.getTimeline().getDuration());
                projectBean.setName(databaseProject.getName());
                projectBean.setStorageSize(databaseProject.getStorageSize());
                String fileName = databaseProject.getId();
                // The target is <tag>project/<id>/<id>.json, so saving the same project again
                // writes to the same file.
                File filePixel = FileUtil.createFile(mContext.get(), true,
                    HVEApplication.getInstance().getTag() + "project" + "/" + fileName, databaseProject.getId() + ".json", 1000L);
                // This path is what queryDataProjectById reads back later.
                projectBean.setProjectUrl(FileUtil.writeInputStreamToFile(mContext.get(), true, filePixel, source).toString());
                // Reached only after the file write succeeds, so a failed write leaves the table
                // unchanged.
                DBManager.getInstance().insertOrReplace(projectBean);
                return true;
            }
        } catch (FileUtil.FileCreateException | FileUtil.FileWriteException | IOException e) {
            // File creation, write and IO errors are logged and end in false.
            SmartLog.e(TAG, e.getMessage());
        } finally {
            if (source != null) {
                try {
                    source.close();
                } catch (IOException e) {
                    SmartLog.e(TAG, e.getMessage());
                }
            }
        }
        return false;
    }

    /**
     * Returns true for every input without inspecting it.
     */
    private boolean isGoodJson(String json) {
        return true;
    }
}
