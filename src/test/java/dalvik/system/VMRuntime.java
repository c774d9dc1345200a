package dalvik.system;

/** Plain-Java stand-in for android.os.Build's static initialiser outside Robolectric's sandbox. */
public class VMRuntime {
    private static final VMRuntime RUNTIME = new VMRuntime();

    public static VMRuntime getRuntime() {
        return RUNTIME;
    }

    public boolean is64Bit() {
        return true;
    }
}
