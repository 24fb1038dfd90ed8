/*
 * Configures Glide once for the whole app through the annotated app module. It sets a 500 MB disk
 * cache in a "glide" folder under the app cache directory. The memory cache and bitmap pool are
 * each 20% larger than Glide's calculated defaults. Default placeholder and error images apply to
 * requests that don't set their own.
 */
package com.jalvivan.libbasecoreui.utils;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivan.libbasecoreui.R;

import java.io.File;

@GlideModule
public final class GlideConfig extends AppGlideModule {

    /**
     * 500 * 1024 * 1024 = 524,288,000 bytes, which still fits in an int.
     */
    private static final int IMAGE_DISK_CACHE_MAX_SIZE = 500 * 1024 * 1024;

    @Override
    public void applyOptions(final Context context, GlideBuilder builder) {
        // 图片缓存文件夹
        File cacheFile = new File(context.getCacheDir(), "glide");
        // A plain file with the folder's name would block mkdirs, so it is removed first.
        if (cacheFile.exists() && cacheFile.isFile()) {
            cacheFile.delete();
        }

        if (!cacheFile.exists()) {
            cacheFile.mkdirs();
        }

        // 设置图片缓存文件夹大小为 500M
        builder.setDiskCache(() -> DiskLruCacheWrapper.create(cacheFile, IMAGE_DISK_CACHE_MAX_SIZE));


        // 定义缓存大小和生成格式
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();
        int defaultMemoryCacheSize = calculator.getMemoryCacheSize();
        int defaultBitmapPoolSize = calculator.getBitmapPoolSize();

        // Example: a calculated 40 MB memory cache becomes 48 MB; the cast drops any fraction.
        builder.setMemoryCache(new LruResourceCache((int) (1.2 * defaultMemoryCacheSize)));
        builder.setBitmapPool(new LruBitmapPool((int) (1.2 * defaultBitmapPoolSize)));

        // Requests in DataBindingUtils set their own placeholder and error images, so these
        // defaults don't apply there.
        builder.setDefaultRequestOptions(new RequestOptions()
                .placeholder(R.color.white90)
                .error(R.drawable.image_error_ic)
        );
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Glide modules declared in the manifest are not read; configuration comes only from
        // annotated modules.
        return false;
    }
}
