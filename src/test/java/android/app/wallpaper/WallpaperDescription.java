package android.app.wallpaper;

// Test-only host shim: Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class, absent from the SDK 35 jar.
public class WallpaperDescription {
}
