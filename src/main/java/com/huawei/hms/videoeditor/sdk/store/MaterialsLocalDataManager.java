/*
 * Reads, writes and deletes the records of downloaded materials in the local database through the
 * DBManager singleton, copying fields between the stored MaterialsCutContentBean rows and the
 * MaterialsCutContent objects handed to callers. Every public method checks that the application
 * Context held weakly in mContext is still available and returns an empty or failed result if it
 * is not. Lookups match on content ID or on type. Deleting a material also removes its downloaded
 * archive, its unpacked directory and that directory's parent from disk before the row is dropped.
 * Writes either insert-or-replace a whole row or update one.
 */
package com.huawei.hms.videoeditor.sdk.store;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.videoeditor.HVEEditorLibraryApplication;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContentType;
import com.huawei.hms.videoeditor.sdk.render.LogHelper;
import com.huawei.hms.videoeditor.sdk.store.database.DBManager;
import com.huawei.hms.videoeditor.sdk.store.database.bean.materials.MaterialsCutContentBean;
import com.huawei.hms.videoeditor.sdk.store.database.dao.MaterialsCutContentBeanDao;
import com.huawei.hms.videoeditor.sdk.util.FileUtil;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

/**
* material data in the local database
 *
 */
public class MaterialsLocalDataManager {
    private static final String TAG = "MaterialsLocalManager";

    /**
     * The context is held weakly, so this manager does not keep it alive; each method checks get()
     * for null before doing any work.
     */
    private WeakReference<Context> mContext = new WeakReference<>(HVEEditorLibraryApplication.getContext());



    /**
     * delete the material and its files from the local database
     */
    public boolean deleteMaterialsCutContent(String assetId) {
        if (TextUtils.isEmpty(assetId)) {
            SmartLog.e(TAG, "deleteMaterialsCutContent fail because contentId is empty");
            return false;
        }
        if (mContext == null || mContext.get() == null) {
            return false;
        }
        // Only the first row that matches is used; if several rows share the content ID, the
        // others remain.
        List<WhereCondition> whereConditions = new ArrayList<>();
        whereConditions.add(MaterialsCutContentBeanDao.Properties.CONTENT_ID.eq(assetId));
        List<MaterialsCutContentBean> beanList = DBManager.getInstance().queryByCondition(MaterialsCutContentBean.class, whereConditions);
        // A null or empty result falls through to return false.
        if (beanList != null) {
            try {
                if (beanList.size() > 0) {
                    String localZipPath = beanList.get(0).getLocalZipPath();
                    FileUtil.delete(mContext.get(), localZipPath);
                    String localUnzipPath = beanList.get(0).getLocalUnzipPath();
                    // zipFile stands for the unpacked directory, not the archive; its parent
                    // directory is deleted after it, which removes the folder the material was
                    // unpacked into.
                    File zipFile = new File(localUnzipPath);
                    FileUtil.delete(mContext.get(), localUnzipPath);
                    if (zipFile.getParentFile() != null) {
                        // getCanonicalPath can throw IOException; the row deletion below is then
                        // skipped and the method returns false.
                        FileUtil.delete(mContext.get(), zipFile.getParentFile().getCanonicalPath());
                    }
                    DBManager.getInstance().delete(beanList.get(0));
                    return true;
                }
            } catch (IOException e) {
                SmartLog.w(TAG, LogHelper.newBuilder("deleteMaterialsCutContent: ").append(e.getMessage()).toString());
            }
        }
        return false;
    }


    /**
     * query all materials
     */
    public List<MaterialsCutContent> queryAllMaterials() {
        if (mContext == null || mContext.get() == null) {
            return  new ArrayList<>();
        }
        List<MaterialsCutContent> materialsCutContentList = new ArrayList<>();
        List<MaterialsCutContentBean> beanList = DBManager.getInstance().queryAll(MaterialsCutContentBean.class);
        for (MaterialsCutContentBean bean : beanList) {
            // Each row is copied field by field; this list does not copy the update time or the
            // category name, while queryMaterialsByType copies both.
            MaterialsCutContent project = new MaterialsCutContent();
            project.setContentId(bean.getContentId());
            project.setContentName(bean.getContentName());
            project.setDuration(bean.getDuration());
            project.setLocalPath(bean.getLocalUnzipPath());
            project.setSegments(bean.getSegments());
            project.setDownloadUrl(bean.getDownloadUrl());
            project.setPreviewImageUrl(bean.getPreviewUrl());
            // Type is stored as a nullable Long; null leaves the object's default type, and any
            // other value is narrowed to int.
            if (bean.getType() != null) {
                project.setType((int) bean.getType().longValue());
            }
            materialsCutContentList.add(project);
        }
        return materialsCutContentList;
    }


    /**
     * query materials of the given type
     *
     * @param type materials type
     */
    public List<MaterialsCutContent> queryMaterialsByType(int type) throws ClassCastException {
        List<Integer> anyType = new ArrayList<>();
        // The set of legal types is built from every Integer-valued field declared on
        // MaterialsCutContentType, read through reflection.
        Field[] declaredFields = MaterialsCutContentType.class.getDeclaredFields();
        try {
            Object value;
            for (Field field : declaredFields) {
                value = field.get(field.getName());
                if (value instanceof Integer) {
                    anyType.add((Integer) value);
                }
            }
        } catch (IllegalAccessException e) {
            SmartLog.e(TAG, LogHelper.newBuilder("inner error.").append(e.getMessage()).toString());
        }

        // A type outside that set returns an empty list without a database query; for example, if
        // the declared values were 1, 2 and 3, a type of 4 would stop here.
        if (!anyType.contains(type)) {
            SmartLog.e(TAG, "queryMaterialsCutContentById fail because type is illegal");
            return new ArrayList<>();
        }
        if (mContext == null || mContext.get() == null) {
            return  new ArrayList<>();
        }
        List<WhereCondition> whereConditions = new ArrayList<>();
        whereConditions.add(MaterialsCutContentBeanDao.Properties.TYPE.eq(type));
        List<MaterialsCutContentBean> beanList = DBManager.getInstance().queryByCondition(MaterialsCutContentBean.class, whereConditions);
        List<MaterialsCutContent> materialsCutContentList = new ArrayList<>();
        if (beanList != null && beanList.size() > 0) {
            for (MaterialsCutContentBean bean : beanList) {
                MaterialsCutContent project = new MaterialsCutContent();
                project.setContentId(bean.getContentId());
                project.setContentName(bean.getContentName());
                project.setDuration(bean.getDuration());
                project.setLocalPath(bean.getLocalUnzipPath());
                project.setDownloadUrl(bean.getDownloadUrl());
                project.setPreviewImageUrl(bean.getPreviewUrl());
                project.setSegments(bean.getSegments());
                // The requested type is set directly, because every row matched on it.
                project.setType(type);
                project.setUpdateTime(bean.getUpdateTime());
                project.setCategoryName(bean.getCategoryName());
                materialsCutContentList.add(project);
            }
        }
        return materialsCutContentList;
    }

    /**
     * query the local database
     */
    public MaterialsCutContent queryMaterialsCutContentById(String assetId) throws ClassCastException {
        // Failures return an empty MaterialsCutContent instead of null, so callers must look at
        // its fields to tell whether a row was found.
        if (TextUtils.isEmpty(assetId)) {
            SmartLog.e(TAG, "queryMaterialsCutContentById fail because contentId is empty");
            return new MaterialsCutContent();
        }
        if (mContext == null || mContext.get() == null) {
            return  new MaterialsCutContent();
        }
        List<WhereCondition> whereConditions = new ArrayList<>();
        whereConditions.add(MaterialsCutContentBeanDao.Properties.CONTENT_ID.eq(assetId));
        List<MaterialsCutContentBean> beanList = DBManager.getInstance().queryByCondition(MaterialsCutContentBean.class, whereConditions);
        MaterialsCutContent materialsCutContent = new MaterialsCutContent();
        if (beanList != null && beanList.size() > 0) {
            MaterialsCutContentBean bean = beanList.get(0);
            materialsCutContent.setContentId(bean.getContentId());
            materialsCutContent.setContentName(bean.getContentName());
            materialsCutContent.setDuration(bean.getDuration());
            // Only this lookup copies the archive path as well as the unpacked path.
            materialsCutContent.setLocalZipPath(bean.getLocalZipPath());
            materialsCutContent.setLocalPath(bean.getLocalUnzipPath());
            materialsCutContent.setSegments(bean.getSegments());
            materialsCutContent.setDownloadUrl(bean.getDownloadUrl());
            materialsCutContent.setPreviewImageUrl(bean.getPreviewUrl());
            materialsCutContent.setUpdateTime(bean.getUpdateTime());
            if (bean.getType() != null) {
                materialsCutContent.setType((int) bean.getType().longValue());
            }
        }
        return materialsCutContent;
    }


    /**
     * update the local database
     */
    public boolean updateMaterialsCutContent(MaterialsCutContent materialsCutContent) {
        if (mContext == null || mContext.get() == null) {
            return false;
        }
        if (materialsCutContent == null) {
            return false;
        }
        // A new bean is filled from the caller's object, and insertOrReplace writes it as a whole
        // row, so a matching row is overwritten rather than merged.
        MaterialsCutContentBean bean = new MaterialsCutContentBean();
        bean.setContentId(materialsCutContent.getContentId());
        bean.setContentName(materialsCutContent.getContentName());
        bean.setDuration(materialsCutContent.getDuration());
        // The int type is widened to the Long that the row stores.
        bean.setType((long) materialsCutContent.getType());
        bean.setDownloadUrl(materialsCutContent.getDownloadUrl());
        bean.setLocalUnzipPath(materialsCutContent.getLocalPath());
        bean.setLocalZipPath(materialsCutContent.getLocalZipPath());
        bean.setPreviewUrl(materialsCutContent.getPreviewImageUrl());
        bean.setSdkVersion(materialsCutContent.getMinSDKVer());
        bean.setUpdateTime(materialsCutContent.getUpdateTime());
        bean.setSegments(materialsCutContent.getSegments());
        bean.setCategoryName(materialsCutContent.getCategoryName());
        // DBManager reports failure as -1, and any other value counts as success.
        return DBManager.getInstance().insertOrReplace(bean) != -1;
    }

    /**
     * update the material in the local database
     */
    public void updateMaterialsCutContentByFilter(MaterialsCutContent materialsCutContent) {
        if (mContext == null || mContext.get() == null) {
            return;
        }
        if (materialsCutContent == null) {
            return;
        }
        // The bean is built the same way as in updateMaterialsCutContent, except that the category
        // name is not set.
        MaterialsCutContentBean bean = new MaterialsCutContentBean();
        bean.setContentId(materialsCutContent.getContentId());
        bean.setContentName(materialsCutContent.getContentName());
        bean.setDuration(materialsCutContent.getDuration());
        bean.setType((long) materialsCutContent.getType());
        bean.setDownloadUrl(materialsCutContent.getDownloadUrl());
        bean.setLocalUnzipPath(materialsCutContent.getLocalPath());
        bean.setLocalZipPath(materialsCutContent.getLocalZipPath());
        bean.setPreviewUrl(materialsCutContent.getPreviewImageUrl());
        bean.setSdkVersion(materialsCutContent.getMinSDKVer());
        bean.setUpdateTime(materialsCutContent.getUpdateTime());
        bean.setSegments(materialsCutContent.getSegments());
        // The outcome of update is not passed back to the caller, because the method returns
        // nothing.
        DBManager.getInstance().update(bean);
    }
}
