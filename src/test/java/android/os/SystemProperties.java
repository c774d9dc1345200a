package android.os;

/**
 * Plain-Java stand-in used only outside Robolectric's sandbox: RxJava 1 and Conscrypt touch
 * android.os.Build through the system class loader, and the real SystemProperties dies there in a
 * native call. Inside the sandbox Robolectric's own class is used.
 */
public class SystemProperties {
    public static String get(String key) {
        if (key.startsWith("ro.product.cpu.abilist")) return "arm64-v8a";
        if (key.startsWith("ro.build.version.") && key.endsWith("codenames")) return "REL";
        return "";
    }

    public static String get(String key, String def) {
        String value = get(key);
        return value.isEmpty() ? def : value;
    }

    public static int getInt(String key, int def) {
        return def;
    }

    public static long getLong(String key, long def) {
        return def;
    }

    public static boolean getBoolean(String key, boolean def) {
        return def;
    }
}
