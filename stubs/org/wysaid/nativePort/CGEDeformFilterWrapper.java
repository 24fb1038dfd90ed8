/*
 * Stand-in for android-gpuimage-plus (org.wysaid), which no registry serves: its native liquify (mesh
 * deform) filter is not rebuilt. The wrapper keeps the undo/redo steps the editor's buttons rest on; the
 * strokes themselves leave the picture as it is.
 */
package org.wysaid.nativePort;

/** Stands for CGEDeformFilterWrapper: the deform filter's undo/redo history of pushed steps. */
public class CGEDeformFilterWrapper {
    private int undoSteps = 10;
    /** Number of pushed steps, and the one the image is at (-1: none pushed yet). */
    private int steps;
    private int current = -1;
    private boolean released;

    private CGEDeformFilterWrapper() {
    }

    /** A deform filter over a width x height mesh with the given stride; null for an empty size. */
    public static CGEDeformFilterWrapper create(int width, int height, float stride) {
        if (width <= 0 || height <= 0 || stride <= 0) {
            return null;
        }
        return new CGEDeformFilterWrapper();
    }

    /** The handle CGEImageHandler.setFilterWithAddres takes. */
    public long getNativeAddress() {
        return released ? 0 : System.identityHashCode(this);
    }

    public void setUndoSteps(int undoSteps) {
        this.undoSteps = Math.max(1, undoSteps);
        trim();
    }

    /** Records the current state as a step: later steps (to redo) are dropped. */
    public void pushDeformStep() {
        steps = current + 2;
        current = steps - 1;
        trim();
    }

    private void trim() {
        // keep the newest undoSteps steps beside the one the image is at
        int over = steps - (undoSteps + 1);
        if (over > 0) {
            steps -= over;
            current = Math.max(0, current - over);
        }
    }

    public boolean canUndo() {
        return current > 0;
    }

    public boolean canRedo() {
        return current >= 0 && current < steps - 1;
    }

    public boolean undo() {
        if (!canUndo()) {
            return false;
        }
        current--;
        return true;
    }

    public boolean redo() {
        if (!canRedo()) {
            return false;
        }
        current++;
        return true;
    }

    public void restoreWithIntensity(float intensity) {
    }

    public void restoreWithPoint(float x, float y, float w, float h, float radius, float intensity) {
    }

    public void forwardDeform(float lastX, float lastY, float x, float y, float w, float h, float radius,
                              float intensity) {
    }

    public void bloatDeform(float x, float y, float w, float h, float radius, float intensity) {
    }

    public void wrinkleDeform(float x, float y, float w, float h, float radius, float intensity) {
    }

    /** Frees the filter; the argument says whether the GL context is still current (no matter here). */
    public void release(boolean withContext) {
        released = true;
        steps = 0;
        current = -1;
    }
}
