/*
 * Undoable edit that switches the template of the word asset at an index in a sticker lane. The
 * constructor captures the asset's current template localPath and cloudId for undo. executeImpl
 * and redo apply the new path and id, then refresh and re-prepare the asset; undo applies the
 * saved pair the same way. Consecutive actions on the same lane index and asset index merge,
 * keeping the first action's undo state and the latest template.
 */
package com.huawei.hms.videoeditor.sdk.render;

import android.text.TextUtils;

import com.huawei.hms.videoeditor.sdk.asset.HVEWordAsset;
import com.huawei.hms.videoeditor.sdk.bean.HVEMaterialInfo;
import com.huawei.hms.videoeditor.sdk.history.Action;
import com.huawei.hms.videoeditor.sdk.lane.HVEStickerLane;

public class WordTemplateAction extends Action {

    private String templatePath;
    private String templateId;

    /**
     * These stay empty when no asset exists at construction, and undo then applies the empty
     * values.
     */
    private String localPath = "";
    private String cloudId = "";
    private final int index;
    private final HVEStickerLane lane;

    public WordTemplateAction(HVEStickerLane lane, int index, String templatePath, String templateId) {
        super(52, lane.getEditor());
        this.index = index;
        this.lane = lane;
        this.templatePath = templatePath;
        this.templateId = templateId;
        // The cast throws ClassCastException if the index holds an asset that is not an
        // HVEWordAsset.
        HVEWordAsset asset = (HVEWordAsset) lane.getAssetByIndex(index);
        if (asset != null) {
            HVEMaterialInfo templateMaterialInfo = asset.getTemplateMaterialInfo();
            this.localPath = templateMaterialInfo.localPath;
            this.cloudId = templateMaterialInfo.cloudId;
        }
    }

    @Override
    public boolean merge(Action nextAction) {
        // Example: switching the same asset to template A and then to B leaves one entry that
        // applies B, and its undo returns to the template from before A.
        if (!(nextAction instanceof WordTemplateAction)) {
            return false;
        }
        if (lane.getIndex() != ((WordTemplateAction) nextAction).lane.getIndex()
                || index != ((WordTemplateAction) nextAction).index) {
            return false;
        }

        this.templatePath = ((WordTemplateAction) nextAction).templatePath;
        this.templateId = ((WordTemplateAction) nextAction).templateId;
        return true;
    }

    @Override
    protected boolean executeImpl() {
        // An empty template path makes both execute and redo fail without touching the asset; undo
        // has no such check.
        if (TextUtils.isEmpty(templatePath)) {
            return false;
        }
        HVEWordAsset asset = (HVEWordAsset) lane.getAssetByIndex(index);
        if (asset == null) {
            return false;
        }

        // The path is set first so that refreshTemplate and prepareVisible work from the new
        // template.
        asset.setTemplatePath(templatePath, templateId);
        asset.refreshTemplate();
        asset.prepareVisible();
        return true;
    }

    @Override
    public boolean redo() {
        if (TextUtils.isEmpty(templatePath)) {
            return false;
        }
        HVEWordAsset asset = (HVEWordAsset) lane.getAssetByIndex(index);
        if (asset == null) {
            return false;
        }
        asset.setTemplatePath(templatePath, templateId);
        asset.refreshTemplate();
        asset.prepareVisible();
        return true;
    }

    @Override
    public boolean undo() {
        HVEWordAsset asset = (HVEWordAsset) lane.getAssetByIndex(index);
        if (asset == null) {
            return false;
        }
        asset.setTemplatePath(localPath, cloudId);
        asset.refreshTemplate();
        asset.prepareVisible();
        return true;
    }
}
