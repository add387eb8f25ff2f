// Test-only placeholder. Robolectric 4.18.1's WallpaperManager shadow names this SDK 36 class,
// which android-all 15 lacks; without it setBitmap fails with NoClassDefFoundError on SDK 35.
package android.app.wallpaper;

/**
 * Only the presence of this class is needed, so it has no members.
 */
public class WallpaperDescription {
}
