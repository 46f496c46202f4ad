/*
 * Makes Glide load an installed app's icon from a PackageName model and sizes Glide's memory cache
 * and bitmap pool. registerComponents prepends two factories, one for Drawable and one for Bitmap
 * output. Each factory builds a loader, and the loader pairs a cache key taken from the package
 * string with a fetcher. The fetcher asks PackageManager for the package's ApplicationInfo and
 * loads its icon. The Bitmap fetcher also draws that icon into a bitmap through drawableToBitmap,
 * so icons that are not plain bitmaps still come out as a Bitmap.
 */
package a.people.answer;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Priority;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.signature.ObjectKey;
import com.dornemex.best.model.PackageName;

/**
 * 配置 Glide
 *
 */

@GlideModule
public class AppGlideConfig extends AppGlideModule {
    /**
     * Draw 转 Bitmap
     */
    public static Bitmap drawableToBitmap(Drawable drawable){
        // A BitmapDrawable that already holds a bitmap is returned as is, with no copy. One whose
        // bitmap is null falls through to the drawing path below.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else {
            Bitmap bitmap;
            // Drawables with no intrinsic size report values of 0 or less, as a plain color does.
            // They get a 1x1 bitmap, because createBitmap rejects a zero width or height.
            if (drawable.getIntrinsicWidth() > 0
                    && drawable.getIntrinsicHeight() > 0) {
                bitmap = Bitmap
                        .createBitmap(drawable.getIntrinsicWidth(),
                                drawable.getIntrinsicHeight(),
                                Bitmap.Config.ARGB_8888);
            } else {
                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(bitmap);
            // Bounds are set to the whole canvas so the drawable fills the bitmap. Without this it
            // would draw with whatever bounds it already had, which may be empty.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        }
    }
    /**
     * 配置内存缓存和 Bitmap 池大小
     */
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // 20*1024*1024 gives a fixed 20,971,520-byte cache for decoded resources, whatever the
        // device.
        builder.setMemoryCache(new LruResourceCache(20*1024*1024));
        // The pool is asked for 50 screenfuls of pixels. On a 1080x1920 screen at 4 bytes a pixel
        // that is about 8.3 MB per screen, or about 415 MB in all, before any limit the calculator
        // applies.
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context)
                .setBitmapPoolScreens(50).build();
        builder.setBitmapPool(new LruBitmapPool(calculator.getBitmapPoolSize()));
    }


    /**
     * prepend puts these loaders ahead of any other loader for the same model and output type. The
     * application context is passed so that no Activity is held by the loaders.
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.prepend(PackageName.class, Drawable.class, new DrawableLoaderFactory(context.getApplicationContext()));
        registry.prepend(PackageName.class, Bitmap.class, new BitmapLoaderFactory(context.getApplicationContext()));
    }
    /**
     * Holds only the context, so each build call returns a fresh, independent loader and teardown
     * has nothing to release.
     */
    public static class DrawableLoaderFactory implements ModelLoaderFactory<PackageName, Drawable> {
        private final Context context;

        public DrawableLoaderFactory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ModelLoader<PackageName, Drawable> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new PackageDrawableLoader(context);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    public static class BitmapLoaderFactory implements ModelLoaderFactory<PackageName, Bitmap> {
        private final Context context;

        public BitmapLoaderFactory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ModelLoader<PackageName, Bitmap> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new PackageBitmapLoader(context);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * The cache key is built from the package string alone, so two PackageName objects with the
     * same package share cached results. The requested width, height and options do not affect the
     * key.
     */
    public static class PackageDrawableLoader implements ModelLoader<PackageName, Drawable> {
        private final Context context;

        public PackageDrawableLoader(Context context) {
            this.context = context;
        }

        @Nullable
        @Override
        public LoadData<Drawable> buildLoadData(@NonNull PackageName packageName, int width, int height, @NonNull Options options) {
            return new LoadData<>(new ObjectKey(packageName.getPkg()/**获取包名**/), new PackageDrawableFetcher(context, packageName));
        }

        @Override
        public boolean handles(@NonNull PackageName packageName) {
            // Claims every PackageName, so no later loader is consulted for this model and output.
            return true;
        }
    }

    public static class PackageBitmapLoader implements ModelLoader<PackageName, Bitmap> {
        private final Context context;

        public PackageBitmapLoader(Context context) {
            this.context = context;
        }

        @Nullable
        @Override
        public LoadData<Bitmap> buildLoadData(@NonNull PackageName packageName, int width, int height, @NonNull Options options) {
            return new LoadData<>(new ObjectKey(packageName.getPkg()), new PackageBitmapFetcher(context, packageName));
        }

        @Override
        public boolean handles(@NonNull PackageName packageName) {
            return true;
        }
    }


    /**
     * Looks up the icon synchronously on the thread Glide calls it from, with lookup flags 0.
     */
    public static class PackageDrawableFetcher implements DataFetcher<Drawable> {
        private final PackageManager packageManager;
        private final PackageName packageName;

        public PackageDrawableFetcher(Context context, PackageName packageName) {
            this.packageManager = context.getPackageManager();
            this.packageName = packageName;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Drawable> callback) {
            // A package that is not installed throws NameNotFoundException. That is passed to
            // onLoadFailed, so Glide treats the request as a failed load instead of crashing.
            try {
                // 获取APK图标
                callback.onDataReady(packageManager.getApplicationInfo(packageName.getPkg(), 0).loadIcon(packageManager));
            } catch (PackageManager.NameNotFoundException e) {
                callback.onLoadFailed(e);
            }
        }

        /**
         * Nothing is opened during the lookup, so there is nothing to clean up, and the call
         * cannot be interrupted midway.
         */
        @Override
        public void cleanup() {
            // Do nothing.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @NonNull
        @Override
        public Class<Drawable> getDataClass() {
            return Drawable.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // LOCAL tells Glide the data came from the device itself, not from a remote source.
            return DataSource.LOCAL;
        }
    }

    /**
     * Does the same lookup as the Drawable fetcher, then turns the icon into a Bitmap for callers
     * that need pixels.
     */
    public static class PackageBitmapFetcher implements DataFetcher<Bitmap> {
        private final PackageManager packageManager;
        private final PackageName packageName;

        public PackageBitmapFetcher(Context context, PackageName packageName) {
            this.packageManager = context.getPackageManager();
            this.packageName = packageName;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Bitmap> callback) {
            try {
                // Icons that are not plain bitmaps still work, because drawableToBitmap draws them
                // onto a new bitmap.
                Drawable drawable = packageManager.getApplicationInfo(packageName.getPkg(), 0).loadIcon(packageManager);
                Bitmap bitmap = drawableToBitmap(drawable);
                if(bitmap == null)
                    callback.onLoadFailed(new NullPointerException());
                else
                callback.onDataReady(bitmap);
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package ends the request through onLoadFailed, just as in the Drawable
                // fetcher.
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            // Do nothing.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @NonNull
        @Override
        public Class<Bitmap> getDataClass() {
            return Bitmap.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}
