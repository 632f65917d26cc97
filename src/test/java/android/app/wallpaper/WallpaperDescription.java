// Stand-in for a class of the host: Robolectric 4.18.1's wallpaper shadow names this Android 16
// class, which the SDK 35 android-all jar that the project runs on lacks; without it, setting a
// wallpaper fails with NoClassDefFoundError. Nothing reads it.
package android.app.wallpaper;

public class WallpaperDescription {
}
