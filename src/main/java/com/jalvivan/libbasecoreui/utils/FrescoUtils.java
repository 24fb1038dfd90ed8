/*
 * Shows images in Fresco SimpleDraweeView widgets in several styles: center-cropped, progressive,
 * rounded corners, circle, animated GIF, blurred, or a plain colour. Most String-taking methods
 * first turn the string into a Uri with fileToUri. When that returns null, they hand the raw
 * string to useGlideLoad instead and stop there. The styling methods write a scale type and
 * RoundingParams onto the view's hierarchy, and those settings stay on the view for later loads.
 * The controller-based methods pass the view's current controller as the old controller so Fresco
 * can reuse it.
 */
package com.jalvivan.libbasecoreui.utils;

import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.UriUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;

/**
 * fresco 使用封装
 */
public class FrescoUtils {
    /**
     * 加载本地图片
     */
    public static void showLocalPic(String path, SimpleDraweeView ImageView) {
        // The scale type is set on the hierarchy before the URI, so the new image is drawn
        // center-cropped from the start.
        Uri uri;
        if ((uri = fileToUri(path)) == null) {
            useGlideLoad(ImageView, path);
            return;
        }
        ImageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        ImageView.setImageURI(uri);
    }

    /**
     * 加载uri图片
     */
    public static void showBasicPic(String url, SimpleDraweeView currentImage) {
        Uri uri;
        if ((uri = fileToUri(url)) == null) {
            useGlideLoad(currentImage, url);
            return;
        }
        currentImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        currentImage.setImageURI(uri);
    }


    /**
     * 采用渐进方式加载图片
     *
     * @param url 图片的url
     */
    public static void showProgressivePic(String url, SimpleDraweeView currentImage) {
        Uri uri;
        if ((uri = fileToUri(url)) == null) {
            useGlideLoad(currentImage, url);
            return;
        }
        // Progressive rendering lets a progressive JPEG show its coarse passes as they arrive,
        // instead of waiting for the full decode.
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(uri)
                .setProgressiveRenderingEnabled(true)
                .build();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(currentImage.getController())
                .build();
        currentImage.setController(controller);
    }


    /**
     * 加载图片图片圆角
     *
     * @param url          加载图片的URL
     * @param currentImage 当前图片
     */
    public static void showfilletPic(String url, SimpleDraweeView currentImage, float round) {
        Uri uri;
        if ((uri = fileToUri(url)) == null) {
            useGlideLoad(currentImage, url);
            return;
        }
        // The radius of 0 only creates the params object; the real radius is set on the next line.
        RoundingParams cornersRadius = RoundingParams.fromCornersRadius(0f);
        cornersRadius.setCornersRadius(round);
        currentImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        currentImage.getHierarchy().setRoundingParams(cornersRadius);
        currentImage.setImageURI(uri);

    }


    /**
     * 加载图片图片按比例缩放圆角
     *
     * @param url          加载图片的URL
     * @param currentImage 当前图片
     */
    public static void showFilletPicOfCenterInside(String url, SimpleDraweeView currentImage, float round) {
        // Same as the String showfilletPic, except CENTER_INSIDE scales the whole image down to
        // fit inside the view, where CENTER_CROP would fill the view and cut off the edges.
        Uri uri;
        if ((uri = fileToUri(url)) == null) {
            useGlideLoad(currentImage, url);
            return;
        }
        RoundingParams cornersRadius = RoundingParams.fromCornersRadius(0f);
        cornersRadius.setCornersRadius(round);
        currentImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
        currentImage.getHierarchy().setRoundingParams(cornersRadius);
        currentImage.setImageURI(uri);
    }

    /**
     * 显示颜色
     */
    public static void showColor(Integer url, SimpleDraweeView currentImage, float round) {
        // Clearing the controller drops any image already loaded, so the placeholder below is what
        // the view shows. The Integer argument is used as the fill colour, and the corners are
        // rounded on the drawable itself rather than through RoundingParams.
        currentImage.setController(null);
        GradientDrawable c = new GradientDrawable();
        c.setColor(url);
        // This gives the drawable an intrinsic size of 500x500; it has none otherwise.
        c.setSize(500, 500);
        c.setCornerRadius(round);
        currentImage.getHierarchy().setPlaceholderImage(c);
    }

    /**
     * 加载图片图片圆角
     *
     * @param url          加载图片的资源id
     * @param currentImage 当前图片
     */
    public static void showfilletPic(Integer url, SimpleDraweeView currentImage, float round) {
        // This overload skips fileToUri and the Glide fallback and turns the resource id into a
        // Uri with UriUtils.res2Uri. A null id fails at toString.
        RoundingParams cornersRadius = RoundingParams.fromCornersRadius(0f);
        cornersRadius.setCornersRadius(round);
        currentImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        currentImage.getHierarchy().setRoundingParams(cornersRadius);
        currentImage.setImageURI(UriUtils.res2Uri(url.toString()));
    }


    /**
     * 加载图片图片圆角
     *
     * @param url          加载图片的URL
     * @param currentImage 当前图片
     * @param round        圆角半径
     * @param borderWidth  圆角绘制边框线宽度
     * @param borderColor  圆角边框颜色（borderWidth大于0才会有作用）
     */
    public static void showfilletPic(String url, SimpleDraweeView currentImage, float round, float borderWidth, int borderColor) {
        // No scale type is set here, so the view keeps whatever scale type its hierarchy already
        // had.
        Uri uri;
        if ((uri = fileToUri(url)) == null) {
            useGlideLoad(currentImage, url);
            return;
        }
        RoundingParams cornersRadius = RoundingParams.fromCornersRadius(0f);
        // With borderWidth 0 or less, no border is set. The whole params object replaces the old
        // one, so any border from an earlier call is cleared.
        if (borderWidth > 0) {
            cornersRadius.setBorder(borderColor, borderWidth);
        }
        cornersRadius.setCornersRadius(round);
        currentImage.getHierarchy().setRoundingParams(cornersRadius);
        currentImage.setImageURI(uri);

    }


    /**
     * 加载图片，四个角分别设置圆角
     *
     * @param url          加载图片的URL
     * @param currentImage 当前图片
     * @param topLeft      左上角圆心的圆角半径
     * @param topRight     右上角圆心的圆角半径
     * @param left         左下角圆心的圆角半径
     * @param right        右下角圆心的圆角半径
     * @param borderWidth  圆角绘制边框线宽度
     * @param borderColor  圆角边框颜色（borderWidth大于0才会有作用）
     */
    public static void showYuanJiaoPic(String url,
                                       SimpleDraweeView currentImage,
                                       float topLeft, float topRight, float left, float right,
                                       float borderWidth, int borderColor) {
        Uri uri;
        if ((uri = fileToUri(url)) == null) {
            useGlideLoad(currentImage, url);
            return;
        }
        RoundingParams cornersRadius = RoundingParams.fromCornersRadius(0f);
        if (borderWidth > 0) {
            cornersRadius.setBorder(borderColor, borderWidth);
        }
        // Fresco's argument order is top-left, top-right, bottom-right, bottom-left. That is why
        // right goes before left: with left=4 and right=8, the bottom-right corner gets 8 and the
        // bottom-left gets 4.
        cornersRadius.setCornersRadii(topLeft, topRight, right, left);
        currentImage.getHierarchy().setRoundingParams(cornersRadius);
        currentImage.setImageURI(uri);

    }

    /**
     * 加载图片图片圆圈 总是居中的
     *
     * @param url          加载图片的URL
     * @param currentImage 当前图片
     * @param borderWidth  圆角绘制边框线宽度
     * @param borderColor  圆角边框颜色（borderWidth大于0才会有作用）
     */
    public static void showCirclePic(String url,
                                     SimpleDraweeView currentImage,
                                     float borderWidth, int borderColor) {
        // A null url goes straight to the view rather than to fileToUri, where the null would end
        // up in the Glide fallback.
        if (url == null) {
            currentImage.setImageURI(url);
            return;
        }
        Uri uri;
        if ((uri = fileToUri(url)) == null) {
            useGlideLoad(currentImage, url);
            return;
        }
        RoundingParams cornersRadius = RoundingParams.fromCornersRadius(0f);
        if (borderWidth > 0) {
            cornersRadius.setBorder(borderColor, borderWidth);
        }
        // Round-as-circle takes precedence over the 0 corner radius and clips the image to a
        // circle centered in the view.
        cornersRadius.setRoundAsCircle(true);
        currentImage.getHierarchy().setRoundingParams(cornersRadius);
        currentImage.setImageURI(uri);

    }

    /**
     * 加载图片gif格式的动画
     *
     * @param url          加载图片的URL
     * @param currentImage 当前图片
     */
    public static void showGIFPic(String url, SimpleDraweeView currentImage) {
        Uri uri;
        if ((uri = fileToUri(url)) == null) {
            useGlideLoad(currentImage, url);
            return;
        }
        // Animations start on their own once loaded. If the load fails, the user can tap the view
        // to retry.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setTapToRetryEnabled(true)
                .setAutoPlayAnimations(true)
                .setOldController(currentImage.getController())
                .build();
        currentImage.setController(controller);

    }


    /**
     * 加载图模糊效果的图以及程度
     *
     * @param iterations   模糊程度
     * @param blurRadius   模糊范围
     */
    public static void showUrlBlur(String url, SimpleDraweeView currentImage, int iterations, int blurRadius) {
        Uri uri;
        if ((uri = fileToUri(url)) == null) {
            useGlideLoad(currentImage, url);
            return;
        }
        // The postprocessor runs on the decoded bitmap. It applies `iterations` box-blur passes of
        // `blurRadius` each, so raising either one makes the blur stronger and slower.
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(uri)
                .setPostprocessor(new IterativeBoxBlurPostProcessor(iterations, blurRadius))
                .build();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(currentImage.getController())
                .setImageRequest(request)
                .build();
        currentImage.setController(controller);
    }

    /**
     * Fallback used when fileToUri returns null. Only the view and the raw string are passed in,
     * so no rounding, border, blur, progressive or animation option reaches this path; the image
     * is always center-cropped as a bitmap.
     */
    private static void useGlideLoad(ImageView imageView, String url) {
        GlideApp.with(imageView.getContext())
                .asBitmap()
                .load(url)
                .centerCrop()
                .into(imageView);
    }

    /**
     * Returns null only when something in the try block throws. A null filePath, for example,
     * fails at startsWith, and the caller then falls back to Glide.
     */
    @Nullable
    private static Uri fileToUri(String filePath) {
        // 判断链接是否本地文件
        try {
            if (filePath.startsWith("http")) {
                return Uri.parse(filePath);
            } else if (filePath.startsWith("file:///")) {
                return Uri.parse(filePath);
            } else if (filePath.startsWith("/storage/")) {
                // A raw storage path such as "/storage/emulated/0/a.jpg" has no scheme, so it is
                // wrapped in a File and converted with UriUtils.file2Uri rather than parsed as
                // text.
                return UriUtils.file2Uri(new File(filePath));
            } else {
                return Uri.parse(filePath);
            }
        } catch (Throwable e) {
            return null;
        }
    }
}
