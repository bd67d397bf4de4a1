import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Build helper for a Maven-only Android build. Run by exec-maven-plugin in generate-sources with
 * the JDK's single-file source launcher: {@code java src/build/AarPrep.java key=value ...}.
 *
 * <ol>
 *   <li>Unpacks every AAR (in the given order) to {@code work/aar/NN-name/}.</li>
 *   <li>Extracts each AAR's classes.jar and libs/*.jar into a class output directory
 *       (main AARs into target/classes, test-only AARs into target/test-classes), which is how
 *       their classes get onto javac's and surefire's class paths.</li>
 *   <li>Runs Debian's aapt once over the app's res and every AAR's res (the app first, so it wins),
 *       producing R.java for the app package and, via --extra-packages, for every library package
 *       that has resources, plus the resources .ap_ that Robolectric loads.</li>
 * </ol>
 *
 * Every step is skipped when its outputs are up to date, so that a second `mvn test` does not
 * touch target/classes or the generated R sources (which would force a full recompile).
 *
 * Keys: aars, testAars (path lists, File.pathSeparator), work, classes, testClasses, manifest,
 * res, assets, frameworkRes, rDir, apk, aapt (executable, default "aapt").
 */
public class AarPrep {

  public static void main(String[] args) throws Exception {
    Map<String, String> o = new LinkedHashMap<>();
    for (String a : args) {
      int eq = a.indexOf('=');
      if (eq < 0) throw new IllegalArgumentException("expected key=value, got " + a);
      o.put(a.substring(0, eq), a.substring(eq + 1));
    }
    Path work = Paths.get(req(o, "work"));
    Path classes = Paths.get(req(o, "classes"));
    Path testClasses = Paths.get(req(o, "testClasses"));

    List<Path> mainAars = unpackAll(split(o.get("aars")), work.resolve("aar"), classes);
    unpackAll(split(o.get("testAars")), work.resolve("aar-test"), testClasses);

    runAapt(o, mainAars);
  }

  /** Unpacks the AARs; returns their unpacked directories in the same (dependency) order. */
  static List<Path> unpackAll(List<String> aars, Path into, Path classesDir) throws IOException {
    List<Path> dirs = new ArrayList<>();
    int i = 0;
    for (String aar : aars) {
      Path src = Paths.get(aar);
      String name = src.getFileName().toString().replaceFirst("\\.aar$", "");
      // Index prefix: keeps dependency order visible and separates equal file names
      // (android.arch.core:runtime-1.1.1 vs android.arch.lifecycle:runtime-1.1.1).
      Path dir = into.resolve(String.format("%02d-%s", i++, name));
      String stamp = src.toAbsolutePath() + "|" + Files.size(src) + "|" + Files.getLastModifiedTime(src);
      Path stampFile = dir.resolve(".unpacked");
      if (!(Files.isRegularFile(stampFile) && Files.readString(stampFile).equals(stamp))) {
        deleteTree(dir);
        unzip(src, dir, null);
        Files.writeString(stampFile, stamp);
      }
      // classes.jar and libs/*.jar go straight into the class output directory.
      List<Path> jars = new ArrayList<>();
      if (Files.isRegularFile(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
      Path libs = dir.resolve("libs");
      if (Files.isDirectory(libs)) {
        try (Stream<Path> s = Files.list(libs)) {
          s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
        }
      }
      for (Path jar : jars) {
        String key = classesDir.toAbsolutePath() + "|" + jar.getFileName() + "|" + stamp;
        Path classStamp = dir.resolve(".extracted-" + jar.getFileName());
        // Re-extract when the stamp differs or a probe file it names is gone (e.g. target/classes
        // deleted on its own).
        if (Files.isRegularFile(classStamp)) {
          List<String> lines = Files.readAllLines(classStamp);
          if (lines.size() == 2 && lines.get(0).equals(key)
              && (lines.get(1).isEmpty() || Files.exists(classesDir.resolve(lines.get(1))))) {
            continue;
          }
        }
        String probe = unzip(jar, classesDir, "META-INF/");
        Files.writeString(classStamp, key + "\n" + (probe == null ? "" : probe) + "\n");
      }
      dirs.add(dir);
    }
    return dirs;
  }

  static void runAapt(Map<String, String> o, List<Path> aarDirs) throws Exception {
    Path manifest = Paths.get(req(o, "manifest"));
    if (!Files.isRegularFile(Paths.get(req(o, "frameworkRes")))) {
      throw new IllegalStateException(req(o, "frameworkRes")
          + " missing (Debian: apt-get install aapt android-framework-res)");
    }
    String appPackage = manifestPackage(manifest);
    Path rDir = Paths.get(req(o, "rDir"));
    Path apk = Paths.get(req(o, "apk"));

    List<String> cmd = new ArrayList<>();
    cmd.add(o.getOrDefault("aapt", "aapt"));
    cmd.add("package");
    cmd.add("-f");                 // overwrite the .ap_
    cmd.add("-m");                 // R.java under package directories of -J
    cmd.add("--auto-add-overlay"); // library-only resources may be added by the overlays
    cmd.add("--no-version-vectors"); // keep <vector> drawables as they are (as AGP does)
    cmd.add("-M"); cmd.add(manifest.toString());
    cmd.add("-I"); cmd.add(req(o, "frameworkRes"));

    List<Path> inputs = new ArrayList<>();
    inputs.add(manifest);
    inputs.add(Paths.get(req(o, "frameworkRes")));
    // -S: the first one wins, so the app's own res goes first, then the AARs in dependency order.
    Path appRes = Paths.get(req(o, "res"));
    if (Files.isDirectory(appRes)) {
      cmd.add("-S"); cmd.add(appRes.toString());
      inputs.add(appRes);
    }
    Set<String> extraPackages = new LinkedHashSet<>();
    for (Path dir : aarDirs) {
      Path res = dir.resolve("res");
      boolean hasRes = Files.isDirectory(res) && !isEmptyTree(res);
      if (hasRes) {
        cmd.add("-S"); cmd.add(res.toString());
        inputs.add(dir.resolve(".unpacked"));
      }
      // An R class is needed for every library package that has resource symbols
      // (the AAR's classes.jar carries no R classes, it references e.g. android.support.v7.appcompat.R).
      Path rTxt = dir.resolve("R.txt");
      boolean hasSymbols = Files.isRegularFile(rTxt) ? Files.size(rTxt) > 0 : hasRes;
      Path libManifest = dir.resolve("AndroidManifest.xml");
      if (hasSymbols && Files.isRegularFile(libManifest)) {
        String p = manifestPackage(libManifest);
        if (!p.equals(appPackage)) extraPackages.add(p);
      }
    }
    String assets = o.get("assets");
    if (assets != null && !assets.isEmpty() && Files.isDirectory(Paths.get(assets))) {
      cmd.add("-A"); cmd.add(assets);
      inputs.add(Paths.get(assets));
    }
    if (!extraPackages.isEmpty()) {
      cmd.add("--extra-packages"); cmd.add(String.join(":", extraPackages));
    }
    cmd.add("-J"); cmd.add(rDir.toString());
    cmd.add("-F"); cmd.add(apk.toString());

    String cmdLine = String.join(" ", cmd);
    Path cmdStamp = apk.resolveSibling(apk.getFileName() + ".cmd");
    if (Files.isRegularFile(apk) && Files.isDirectory(rDir) && Files.isRegularFile(cmdStamp)
        && Files.readString(cmdStamp).equals(cmdLine)) {
      long built = Files.getLastModifiedTime(apk).toMillis();
      long newest = 0;
      for (Path in : inputs) newest = Math.max(newest, newestMtime(in));
      if (newest < built) {
        System.out.println("[AarPrep] resources up to date: " + apk);
        return;
      }
    }

    deleteTree(rDir); // drop R.java of packages that are gone
    Files.createDirectories(rDir);
    Files.createDirectories(apk.getParent());
    System.out.println("[AarPrep] " + cmdLine);
    Process p;
    try {
      p = new ProcessBuilder(cmd).inheritIO().start();
    } catch (IOException e) {
      throw new IllegalStateException("cannot run " + cmd.get(0)
          + " (Debian: apt-get install aapt android-framework-res)", e);
    }
    int rc = p.waitFor();
    if (rc != 0) {
      Files.deleteIfExists(apk);
      throw new IllegalStateException("aapt failed with exit code " + rc);
    }
    Files.writeString(cmdStamp, cmdLine);
  }

  // ---------------------------------------------------------------------------------------------

  static String req(Map<String, String> o, String key) {
    String v = o.get(key);
    if (v == null || v.isEmpty()) throw new IllegalArgumentException("missing " + key + "=...");
    return v;
  }

  static List<String> split(String list) {
    List<String> out = new ArrayList<>();
    if (list == null) return out;
    for (String s : list.split(File.pathSeparator)) if (!s.isBlank()) out.add(s.trim());
    return out;
  }

  static String manifestPackage(Path manifest) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    String p = f.newDocumentBuilder().parse(manifest.toFile()).getDocumentElement().getAttribute("package");
    if (p.isEmpty()) throw new IllegalStateException("no package attribute in " + manifest);
    return p;
  }

  /** Extracts a zip; entries under skipPrefix are left out. Returns one extracted file (a probe). */
  static String unzip(Path zip, Path to, String skipPrefix) throws IOException {
    String probe = null;
    Path root = to.toAbsolutePath().normalize();
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        String n = e.getName();
        if (skipPrefix != null && n.startsWith(skipPrefix)) continue;
        Path out = root.resolve(n).normalize();
        if (!out.startsWith(root)) throw new IOException("bad zip entry " + n + " in " + zip);
        if (e.isDirectory()) {
          Files.createDirectories(out);
        } else {
          Files.createDirectories(out.getParent());
          Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
          if (probe == null && n.endsWith(".class")) probe = n;
        }
      }
    }
    return probe;
  }

  static boolean isEmptyTree(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) {
      return s.noneMatch(Files::isRegularFile);
    }
  }

  static long newestMtime(Path p) throws IOException {
    if (!Files.exists(p)) return 0;
    if (!Files.isDirectory(p)) return Files.getLastModifiedTime(p).toMillis();
    long[] max = {Files.getLastModifiedTime(p).toMillis()};
    try (Stream<Path> s = Files.walk(p)) {
      s.forEach(x -> {
        try {
          max[0] = Math.max(max[0], Files.getLastModifiedTime(x).toMillis());
        } catch (IOException e) {
          throw new RuntimeException(e);
        }
      });
    }
    return max[0];
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      s.sorted((a, b) -> b.getNameCount() - a.getNameCount()).forEach(x -> {
        try {
          Files.delete(x);
        } catch (IOException e) {
          throw new RuntimeException(e);
        }
      });
    }
  }
}
