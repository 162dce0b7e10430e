package android.app.wallpaper;

/**
 * Host shim, for tests only: Robolectric 4.18.1's WallpaperManager shadow names this Android 16
 * type, which the SDK 35 framework lacks, so WallpaperManager cannot load under it without one.
 */
public final class WallpaperDescription {
}
