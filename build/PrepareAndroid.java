/*
 * Reads two lists of AAR paths and unzips the AARs' compiled classes into the class folders. For
 * runtime AARs it also copies the res folders and rewrites their XML, runs aapt once over the
 * project and AAR resources, and then writes a properties file that points tests at the results.
 * main runs the steps in this order: readList, then unpack per AAR (unpack streams nested jars
 * through unjar), then the resource rewrite on each copied res folder, then the aapt process, then
 * the config. Only the copied res tree is wiped at the start of a run. Class folders keep their
 * files and are overwritten entry by entry.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step (run by Maven with the JDK's single-file launcher): puts the classes of the AARs that
 * Maven resolved on the class paths, and links the project's resources with the AARs' resources
 * through Debian's aapt into a resource package and the R classes. Arguments: basedir, target
 * folder, framework-res.apk.
 */
public class PrepareAndroid {
    /**
     * Used only as the android_custom_package value in the test config written at the end of main.
     */
    private static final String APP_PACKAGE = "com.lannotia.elmundodekirawatchface";
    /**
     * These seed the --extra-packages argument, so aapt also emits an R class under each of them,
     * ahead of the packages read from AAR manifests.
     */
    private static final String[] PROJECT_PACKAGES = {
            "com.lannotia.elmundodekirawatchface.emkcore", "com.lannotia.android.core"};
    /**
     * A plain regex over the manifest text, not an XML parse, so the first package="..." found
     * anywhere in the file wins.
     */
    private static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");
    /**
     * Matches a qualifier folder whose name ends in -v and a number, e.g. values-v31 gives group 1
     * = "31"; a name with more text after the number does not match.
     */
    private static final Pattern VERSION_FOLDER = Pattern.compile(".*-v(\\d+)$");

    public static void main(String[] args) throws Exception {
        // Needs at least three arguments; fewer throws ArrayIndexOutOfBoundsException before any
        // file is touched.
        Path base = Path.of(args[0]);
        Path target = Path.of(args[1]);
        String frameworkRes = args[2];

        List<Path> runtimeAars = readList(target.resolve("aar/runtime.txt"));
        List<Path> testAars = readList(target.resolve("aar/test.txt"));
        // An AAR named in both lists counts as runtime only, so its classes go only to classes and
        // its resources are linked once.
        testAars.removeAll(runtimeAars);

        Path resRoot = target.resolve("aar/res");
        // Cleared each run so res folders from AARs no longer listed never reach aapt.
        deleteTree(resRoot);
        // Insertion-ordered, so project packages stay first and an AAR package already present is
        // not repeated in the joined argument.
        Set<String> extraPackages = new LinkedHashSet<>(List.of(PROJECT_PACKAGES));
        List<String> resFolders = new ArrayList<>();
        // The project's own folder is the first -S. aapt lets earlier -S folders take priority, so
        // a project resource wins over an AAR resource of the same name.
        resFolders.add(base.resolve("src/main/res").toString());
        int index = 0;
        for (Path aar : runtimeAars) {
            // The running index keeps output folders apart when two AARs share a file name, e.g.
            // 0-core.aar and 1-core.aar, and keeps the -S order equal to the runtime list order.
            Path out = resRoot.resolve(index++ + "-" + aar.getFileName());
            String aarPackage = unpack(aar, target.resolve("classes"), out);
            Path res = out.resolve("res");
            // An AAR with no manifest package, or with no res entries, contributes classes only; a
            // copied res folder without a package is left out of the aapt call.
            if (aarPackage != null && Files.isDirectory(res)) {
                fixResources(res);
                resFolders.add(res.toString());
                extraPackages.add(aarPackage);
            }
        }
        for (Path aar : testAars) {
            // A null resOut skips copying resources, and the returned package is ignored, so test
            // AARs add classes and nothing to the link.
            unpack(aar, target.resolve("test-classes"), null);
        }

        Path rOut = target.resolve("generated-sources/r");
        Files.createDirectories(rOut);
        Path apk = target.resolve("resources.ap_");
        // -f overwrites earlier output, -m writes R.java into package folders under the -J folder,
        // and --auto-add-overlay lets a later folder add resources that no earlier folder
        // declares.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString()));
        for (String folder : resFolders) {
            command.add("-S");
            command.add(folder);
        }
        // -I links against the framework package from the third argument; the extra packages
        // become one colon-joined argument, e.g. a.b:c.d.
        command.addAll(List.of("-I", frameworkRes, "-J", rOut.toString(), "-F", apk.toString(),
                "--extra-packages", String.join(":", extraPackages)));
        // inheritIO sends aapt's output to the build log. A nonzero exit throws here, before the
        // config is written, so tests never point at the output of a failed run.
        Process aapt = new ProcessBuilder(command).inheritIO().start();
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }

        // Robolectric reads this to find the manifest, the assets and the linked resources.
        Path assets = target.resolve("assets");
        // Created even when empty so the assets path written below exists.
        Files.createDirectories(assets);
        // Placed under test-classes so it sits on the test class path at
        // com/android/tools/test_config.properties; each key is one properties line.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_merged_assets=" + assets + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    /**
     * A missing file yields an empty list, meaning no AARs of that kind. The list is mutable
     * because main calls removeAll on it.
     */
    private static List<Path> readList(Path file) throws IOException {
        List<Path> paths = new ArrayList<>();
        if (Files.exists(file)) {
            // The file holds paths joined by the platform separator, e.g. "a.aar:b.aar" on Unix
            // gives two paths; empty pieces from doubled or trailing separators are skipped.
            for (String entry : Files.readString(file).trim().split(java.io.File.pathSeparator)) {
                if (!entry.isBlank()) {
                    paths.add(Path.of(entry.trim()));
                }
            }
        }
        return paths;
    }

    /** Unzips the AAR's jars into classes and, when resOut is given, its res folder and manifest. */
    private static String unpack(Path aar, Path classes, Path resOut) throws IOException {
        // Stays null when the AAR has no AndroidManifest.xml or its manifest has no package
        // attribute.
        String aarPackage = null;
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            // Each branch reads from zip itself, which supplies only the current entry's bytes
            // until the next getNextEntry call.
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                String name = entry.getName();
                if (entry.isDirectory()) {
                    continue;
                }
                // classes.jar and every jar under libs/ are read straight from the outer stream
                // and never written to disk as jars.
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    unjar(zip, classes);
                } else if (resOut != null && name.startsWith("res/")) {
                    // Keeps the res/ prefix, so files land in resOut/res/..., the folder that main
                    // checks for afterwards.
                    Path file = resOut.resolve(name);
                    Files.createDirectories(file.getParent());
                    Files.copy(zip, file, StandardCopyOption.REPLACE_EXISTING);
                } else if (name.equals("AndroidManifest.xml")) {
                    Matcher matcher = PACKAGE.matcher(new String(zip.readAllBytes(), StandardCharsets.UTF_8));
                    aarPackage = matcher.find() ? matcher.group(1) : null;
                }
            }
        }
        return aarPackage;
    }

    private static void unjar(InputStream jar, Path classes) throws IOException {
        // Deliberately not closed: closing it would also close the AAR stream that unpack is still
        // reading.
        ZipInputStream zip = new ZipInputStream(jar);
        for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
            String name = entry.getName();
            // Keeps class files and .kotlin_module files, the latter even under META-INF.
            // module-info.class and other classes under META-INF are dropped, e.g.
            // META-INF/versions/9/a/B.class.
            boolean kept = name.endsWith(".class") && !name.endsWith("module-info.class")
                    && !name.startsWith("META-INF/");
            if (entry.isDirectory() || !(kept || name.endsWith(".kotlin_module"))) {
                continue;
            }
            Path file = classes.resolve(name);
            Files.createDirectories(file.getParent());
            // A later jar overwrites a class at the same path from an earlier jar, and a rerun
            // overwrites the previous build's copy.
            Files.copy(zip, file, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Rewrites what aapt v1 rejects in resources made for aapt2. */
    private static void fixResources(Path res) throws IOException {
        List<Path> folders;
        // The listing is collected before the loop so folders can be deleted while iterating.
        try (Stream<Path> list = Files.list(res)) {
            folders = list.toList();
        }
        for (Path folder : folders) {
            Matcher version = VERSION_FOLDER.matcher(folder.getFileName().toString());
            // A folder qualified above API level 29, e.g. drawable-v31, is deleted with all its
            // files; v29 and lower are kept and processed.
            if (version.matches() && Integer.parseInt(version.group(1)) > 29) {
                deleteTree(folder);
                continue;
            }
            // values folders get the value rewrites. Every other folder, e.g. layout, only has
            // quoted @id references turned into @+id, which declares the id where it is used.
            boolean values = folder.getFileName().toString().startsWith("values");
            List<Path> files;
            try (Stream<Path> list = Files.list(folder)) {
                // Only top-level .xml files are read; images and other files stay as copied.
                files = list.filter(file -> file.toString().endsWith(".xml")).toList();
            }
            for (Path file : files) {
                String text = Files.readString(file);
                String fixed = values ? fixValues(text) : text.replace("\"@id/", "\"@+id/");
                // A file is written back only when a rewrite changed its text.
                if (!fixed.equals(text)) {
                    Files.writeString(file, fixed);
                }
            }
        }
    }

    private static String fixValues(String text) {
        // <id name="x"/> becomes <item type="id" name="x"/>; only the self-closing form with the
        // name as the only attribute matches.
        text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // A dimen whose value ends in %, e.g. <dimen name="w">50%</dimen>, becomes a fraction item
        // with the same name and value.
        text = text.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        // (?s) lets the lazy .*? span lines, so each match runs from one opening declare-styleable
        // to its nearest closing tag; text between blocks is copied unchanged by the append calls.
        Matcher styleable = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(text);
        StringBuilder out = new StringBuilder();
        while (styleable.find()) {
            // In either attribute order, format is dropped from attrs that name android:
            // attributes, e.g. <attr name="android:text" format="string"/> becomes <attr
            // name="android:text"/>.
            String block = styleable.group()
                    .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                    .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
            // A new set per block: within one styleable only the first self-closing attr of each
            // name is kept and later ones become empty text. The same name in two different
            // styleables survives in both, and attrs with child content never match.
            Set<String> seen = new LinkedHashSet<>();
            Matcher attr = Pattern.compile("<attr\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*/>").matcher(block);
            StringBuilder deduped = new StringBuilder();
            while (attr.find()) {
                // quoteReplacement makes $ and backslashes in a kept tag go back in literally.
                attr.appendReplacement(deduped, seen.add(attr.group(1)) ? Matcher.quoteReplacement(attr.group()) : "");
            }
            attr.appendTail(deduped);
            styleable.appendReplacement(out, Matcher.quoteReplacement(deduped.toString()));
        }
        styleable.appendTail(out);
        return out.toString();
    }

    /**
     * Reverse path order visits children before their parents, e.g. res/values/a.xml before
     * res/values, so each directory is empty when deleted. A missing root is a no-op.
     */
    private static void deleteTree(Path root) throws IOException {
        if (Files.exists(root)) {
            try (Stream<Path> walk = Files.walk(root)) {
                for (Path path : walk.sorted(Comparator.reverseOrder()).toList()) {
                    Files.delete(path);
                }
            }
        }
    }
}
