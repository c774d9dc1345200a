/*
 * Unpacks each .aar under target/aars/main and then target/aars/test, and runs aapt once over the
 * results. The main pass must come first: it fills mainNames, which lets the test pass skip AARs
 * already unpacked. Only the main pass fills the parallel lists resDirs and packages, which the
 * aapt command is built from.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step (run by exec-maven-plugin in generate-sources, JDK only): unpacks the AARs that
 * maven-dependency-plugin copied to target/aars/{main,test}. Each AAR's classes.jar (and libs/*.jar)
 * goes into target/classes (test-only ones into target/test-aar-classes, which surefire adds to the
 * class path: in target/test-classes surefire would take their Test* classes for tests), its res/
 * into target/aar-res;
 * then Debian's aapt makes R.java for the app and every library package, and the resource APK
 * (target/resources.ap_) that Robolectric reads.
 * Arguments: project base directory, target directory.
 */
public class PrepareAars {
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        // Holds relative paths of main AARs, e.g. "x/lib.aar"; a test AAR with the same relative
        // path is skipped.
        Set<String> mainNames = new HashSet<>();
        // resDirs and packages share one index per AAR; a package entry stays null when no package
        // attribute is found.
        List<String> resDirs = new ArrayList<>(), packages = new ArrayList<>();
        for (String kind : new String[]{"main", "test"}) {
            Path dir = target.resolve("aars").resolve(kind);
            if (!Files.isDirectory(dir)) continue;
            List<Path> aars;
            try (Stream<Path> s = Files.walk(dir)) {
                // Sorting fixes the order in which same-named class files overwrite each other and
                // the order of the -S directories.
                aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
            }
            Path classes = target.resolve(kind.equals("main") ? "classes" : "test-aar-classes");
            for (Path aar : aars) {
                String name = dir.relativize(aar).toString();
                if (kind.equals("main")) mainNames.add(name);
                else if (mainNames.contains(name)) continue;
                // Each AAR gets its own flat folder, e.g. "x/lib.aar" becomes "x_lib.aar".
                Path res = target.resolve("aar-res").resolve(name.replace('/', '_'));
                String pkg = null;
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        String n = e.getName();
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            unjar(zip.getInputStream(e), classes);
                        } else if (kind.equals("main") && n.startsWith("res/") && !e.isDirectory()) {
                            // The entry name keeps its "res/" prefix, which is why the check below
                            // looks for a "res" child.
                            copy(zip.getInputStream(e), res.resolve(n));
                        } else if (kind.equals("main") && n.equals("AndroidManifest.xml")) {
                            String xml = new String(readAll(zip.getInputStream(e)), "UTF-8");
                            // Takes the first package="..." attribute found in the manifest text.
                            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(xml);
                            if (m.find()) pkg = m.group(1);
                        }
                    }
                }
                Path r = res.resolve("res");
                // An AAR without res/ files adds neither a -S directory nor a package.
                if (Files.isDirectory(r)) {
                    resDirs.add(r.toString());
                    packages.add(pkg);
                }
            }
        }
        Path rOut = target.resolve("generated-sources").resolve("r");
        Files.createDirectories(rOut);
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-S", base.resolve("src/main/res").toString()));
        // AAR resource directories follow the app's own src/main/res, in the sorted order above.
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // LinkedHashSet drops repeated packages but keeps first-seen order: [a, b, a] becomes
        // "a:b".
        cmd.addAll(Arrays.asList("--extra-packages", String.join(":", new LinkedHashSet<>(packages)),
                "-J", rOut.toString(), "-F", target.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // aapt output reaches the build log through inheritIO; a nonzero exit fails the build and
        // shows the full command.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + cmd);
    }

    private static void unjar(InputStream in, Path into) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            // META-INF entries, such as jar manifests, are not copied into the class directory.
            if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
            // copy reads zin only to the end of the current entry; getNextEntry then moves to the
            // next one.
            copy(zin, into.resolve(e.getName()));
        }
    }

    private static void copy(InputStream in, Path to) throws IOException {
        Files.createDirectories(to.getParent());
        // Files.write with no options creates or truncates, so an existing file is overwritten.
        Files.write(to, readAll(in));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
