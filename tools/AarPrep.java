import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step (run by exec-maven-plugin as a single-file source program): Maven puts no AAR on a
 * class path, so this unpacks each AAR's classes.jar and libs/*.jar into target/classes (test-only
 * AARs into target/test-classes), copies each AAR's res/ rewritten for Debian's aapt v1, and runs
 * aapt to make the R classes and the resource package that Robolectric loads.
 * Args: project dir, build dir, framework-res.apk.
 */
public class AarPrep {
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  static final Map<String, String> macros = new HashMap<>();

  public static void main(String[] args) throws Exception {
    Path project = Paths.get(args[0]), target = Paths.get(args[1]);
    String framework = args[2];
    List<String> main = list(target.resolve("aar-main.txt"));
    List<String> test = new ArrayList<>(list(target.resolve("aar-test.txt")));
    test.removeAll(main);
    Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
    Path resRoot = target.resolve("aar-res");
    deleteTree(resRoot);
    List<String> resDirs = new ArrayList<>();
    Set<String> aarPackages = new LinkedHashSet<>();
    Set<String> referenced = new HashSet<>();
    for (String aar : main) {
      unpack(aar, classes, referenced, project.resolve("src/main/java"));
      try (ZipFile zip = new ZipFile(aar)) {
        ZipEntry manifest = zip.getEntry("AndroidManifest.xml");
        if (manifest != null) {
          Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(zip, manifest));
          if (m.find()) aarPackages.add(m.group(1));
        }
        collectMacros(zip);
      }
    }
    int n = 0;
    for (String aar : main) {
      Path dir = resRoot.resolve(String.format("%03d", n++)).resolve("res");
      if (copyRes(aar, dir)) resDirs.add(dir.toString());
    }
    for (String aar : test) unpack(aar, testClasses, null, null);

    Set<String> extra = new TreeSet<>();
    for (String p : aarPackages) if (referenced.contains(p)) extra.add(p);
    extra.remove("androidx.lifecycle.runtime");
    extra.remove("com.misalio");

    Path gen = target.resolve("generated-sources/r");
    deleteTree(gen);
    Files.createDirectories(gen);
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", project.resolve("src/main/AndroidManifest.xml").toString(),
        "-I", framework, "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
        "-S", project.resolve("src/main/res").toString()));
    for (String d : resDirs) { cmd.add("-S"); cmd.add(d); }
    Path assets = project.resolve("src/main/assets");
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
  }

  static List<String> list(Path file) throws IOException {
    if (!Files.exists(file)) return List.of();
    String s = Files.readString(file).trim();
    return s.isEmpty() ? List.of() : Arrays.asList(s.split(File.pathSeparator));
  }

  /**
   * Unzips classes.jar and libs/*.jar of an AAR into dest; notes the packages whose R they read.
   * A class that the project's own sources hold too is left out, so that one copy is built.
   */
  static void unpack(String aar, Path dest, Set<String> referenced, Path sources) throws IOException {
    try (ZipFile zip = new ZipFile(aar)) {
      for (ZipEntry e : Collections.list(zip.entries())) {
        String name = e.getName();
        if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
          try (ZipInputStream in = new ZipInputStream(zip.getInputStream(e))) {
            for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
              if (c.isDirectory() || c.getName().startsWith("META-INF/") && !c.getName().startsWith("META-INF/services/")) continue;
              if (sources != null && c.getName().endsWith(".class")
                  && Files.exists(sources.resolve(c.getName().replaceAll("(\\$.*)?\\.class$", ".java")))) continue;
              byte[] bytes = in.readAllBytes();
              Path out = dest.resolve(c.getName());
              Files.createDirectories(out.getParent());
              if (c.getName().startsWith("META-INF/services/") && Files.exists(out)) {
                Files.write(out, bytes, StandardOpenOption.APPEND);
              } else {
                Files.write(out, bytes);
              }
              if (referenced != null && c.getName().endsWith(".class")) {
                Matcher m = Pattern.compile("([A-Za-z0-9_/]+)/R\\$").matcher(new String(bytes, "ISO-8859-1"));
                while (m.find()) referenced.add(m.group(1).replace('/', '.'));
              }
            }
          }
        }
      }
    }
  }

  static String read(ZipFile zip, ZipEntry e) throws IOException {
    try (InputStream in = zip.getInputStream(e)) { return new String(in.readAllBytes(), "UTF-8"); }
  }

  static void collectMacros(ZipFile zip) throws IOException {
    for (ZipEntry e : Collections.list(zip.entries())) {
      if (e.getName().startsWith("res/values") && e.getName().endsWith(".xml")) {
        Matcher m = MACRO.matcher(read(zip, e));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    }
  }

  /** Copies res/ of an AAR, rewritten where aapt v1 rejects AAPT2 syntax. False when it has none. */
  static boolean copyRes(String aar, Path dir) throws IOException {
    boolean any = false;
    try (ZipFile zip = new ZipFile(aar)) {
      for (ZipEntry e : Collections.list(zip.entries())) {
        String name = e.getName();
        if (!name.startsWith("res/") || e.isDirectory()) continue;
        String folder = name.substring(4, name.lastIndexOf('/'));
        Matcher v = Pattern.compile("-v(\\d+)$").matcher(folder);
        if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
        Path out = dir.resolve(name.substring(4));
        Files.createDirectories(out.getParent());
        if (name.endsWith(".xml")) {
          Files.writeString(out, rewrite(folder, read(zip, e)));
        } else {
          try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out); }
        }
        any = true;
      }
    }
    return any;
  }

  static String rewrite(String folder, String xml) {
    for (int i = 0; i < 5 && xml.contains("@macro/"); i++) {
      Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(xml);
      StringBuilder sb = new StringBuilder();
      while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
      m.appendTail(sb);
      xml = sb.toString();
    }
    if (folder.startsWith("values")) {
      xml = MACRO.matcher(xml).replaceAll("");
      xml = xml.replaceAll("<id(\\s[^>]*?)/>", "<item type=\"id\"$1/>");
      xml = xml.replaceAll("<id(\\s[^>]*?)>\\s*</id>", "<item type=\"id\"$1/>");
      xml = xml.replaceAll("<dimen(\\s[^>]*)>([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\"$1>$2</item>");
      xml = xml.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
      Matcher s = Pattern.compile("<declare-styleable[^>]*>(.*?)</declare-styleable>", Pattern.DOTALL).matcher(xml);
      StringBuilder sb = new StringBuilder();
      while (s.find()) {
        String body = s.group();
        body = body.replaceAll("<attr(\\s+)format=\"[^\"]*\"(\\s+name=\"android:[^\"]+\")", "<attr$2");
        body = body.replaceAll("<attr(\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "<attr$1");
        Set<String> seen = new HashSet<>();
        Matcher a = Pattern.compile("<attr\\s+name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL).matcher(body);
        StringBuilder b = new StringBuilder();
        while (a.find()) a.appendReplacement(b, Matcher.quoteReplacement(seen.add(a.group(1)) ? a.group() : ""));
        a.appendTail(b);
        s.appendReplacement(sb, Matcher.quoteReplacement(b.toString()));
      }
      s.appendTail(sb);
      xml = sb.toString();
    } else if (folder.startsWith("layout")) {
      xml = xml.replace("\"@id/", "\"@+id/");
    }
    return xml;
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (var s = Files.walk(p)) {
      s.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
    }
  }
}
