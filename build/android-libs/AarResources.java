/*
 * Prepares Android resource inputs for a build, choosing one of three modes by the first argument.
 * Each mode starts from the unpacked AARs under an AAR directory, which unpacked finds by keeping
 * only those with an unpacked/<child> entry. The macros mode edits XML files in place. The pending
 * mode gathers every defined type/name key and writes placeholder definitions for names that only
 * public.xml mentions. Any other first argument runs the R-class mode, which joins each library's
 * R.txt names with the app's R.txt values. The modes share only the static patterns.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Two resource steps of the build, run as a single-file program (java AarResources.java ...):
 *
 * macros AAR_DIR: Debian's aapt2 (2.19) does not know the &lt;macro&gt; resources of newer AARs (material 1.12);
 *   puts each macro's value where it is used (@macro/x) and drops the macros, in every AAR_DIR/* /unpacked/res.
 * r APP_R_TXT OUT_DIR AAR_DIR SKIP_PACKAGE...: writes, for each unpacked AAR with symbols, the R class of its
 *   package holding the symbols of its R.txt with the numbers that the app's link gave (as the Android build does
 *   for libraries), so that the libraries' classes find their R.
 * pending RES_DIR AAR_DIR OUT_DIR LIST: aapt2 wants a definition for every resource that public.xml names; writes a
 *   plain stand-in into OUT_DIR for each that neither RES_DIR nor a library defines yet (the parts of the app add
 *   the real ones), and lists them in LIST.
 */
public class AarResources {
    /**
     * Matches a whole single-line macro element, leading whitespace included, so removing it also
     * removes its indentation; group 1 is the name, group 2 the text up to the next '<'.
     */
    private static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
    /**
     * Names may contain dots; the match ends at the first character outside the class, such as a
     * closing quote.
     */
    private static final Pattern MACRO_USE = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    /**
     * Takes the first package attribute in the manifest text; only the R-class mode uses it.
     */
    private static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws IOException {
        // Arguments are read by position without checks, so too few of them end in an
        // ArrayIndexOutOfBoundsException.
        if (args[0].equals("pending")) {
            writePending(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]), Path.of(args[4]));
        } else if (args[0].equals("macros")) {
            for (Path res : unpacked(Path.of(args[1]), "res")) {
                inlineMacros(res);
            }
        } else {
            // Any first argument other than pending or macros lands here; arguments from the fifth
            // on are packages to skip, and an empty tail skips none.
            writeLibraryRClasses(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]),
                    Arrays.asList(args).subList(4, args.length));
        }
    }

    /**
     * Lists one level under aarDir, sorted by path so later steps see libraries in a stable order;
     * for example aarDir/core/unpacked/R.txt is kept, and a directory without it is dropped.
     */
    private static List<Path> unpacked(Path aarDir, String child) throws IOException {
        try (Stream<Path> dirs = Files.list(aarDir)) {
            return dirs.map(d -> d.resolve("unpacked").resolve(child)).filter(Files::exists).sorted().toList();
        }
    }

    /**
     * Every file at any depth whose path ends in .xml, in values and non-values folders alike.
     */
    private static List<Path> files(Path dir) throws IOException {
        try (Stream<Path> all = Files.walk(dir)) {
            return all.filter(p -> p.toString().endsWith(".xml")).toList();
        }
    }

    /**
     * Two passes: the first collects every definition and strips it from its file, so the map is
     * complete before any use is replaced; in a single pass, a use read before its defining file
     * would be missed.
     */
    private static void inlineMacros(Path res) throws IOException {
        Map<String, String> macros = new HashMap<>();
        for (Path file : files(res)) {
            String text = Files.readString(file, StandardCharsets.UTF_8);
            Matcher m = MACRO.matcher(text);
            boolean found = false;
            while (m.find()) {
                // A later definition with the same name overwrites an earlier one, so walk order
                // decides which value wins.
                macros.put(m.group(1), m.group(2));
                found = true;
            }
            if (found) {
                // A fresh matcher on the original text, because m has already been consumed by the
                // loop.
                Files.writeString(file, MACRO.matcher(text).replaceAll(""), StandardCharsets.UTF_8);
            }
        }
        // Without macros nothing is rewritten or printed.
        if (macros.isEmpty()) {
            return;
        }
        for (Path file : files(res)) {
            String text = Files.readString(file, StandardCharsets.UTF_8);
            String out = text;
            // Repeats until no use is left, so chained macros resolve across rounds: with
            // a=@macro/b and b=4dp, @macro/a becomes @macro/b, then 4dp. quoteReplacement keeps
            // any $ or \ in a value literal.
            while (MACRO_USE.matcher(out).find()) {
                out = MACRO_USE.matcher(out).replaceAll(m -> Matcher.quoteReplacement(macros.get(m.group(1))));
            }
            // Files without uses are not rewritten.
            if (!out.equals(text)) {
                Files.writeString(file, out, StandardCharsets.UTF_8);
            }
        }
        System.out.println("inlined " + macros.size() + " macros in " + res);
    }

    /**
     * Expects type before name, in that order.
     */
    private static final Pattern PUBLIC = Pattern.compile("<public type=\"(\\w+)\" name=\"([^\"]+)\"");
    /**
     * Group 1 is the tag, group 3 the name; groups 2 and 4 hold the attributes before and after
     * it, which item entries search for their type.
     */
    private static final Pattern VALUE = Pattern.compile(
            "<(string-array|integer-array|string|color|dimen|integer|bool|style|attr|array|plurals|item|drawable|"
            + "declare-styleable|fraction)\\b([^>]*?)\\bname=\"([^\"]+)\"([^>]*)>");
    private static final Pattern TYPE = Pattern.compile("\\btype=\"(\\w+)\"");

    /**
     * The defined set draws on three sources: columns two and three of each library R.txt, file
     * names in non-values folders, and named elements in values files.
     */
    private static void writePending(Path res, Path aarDir, Path out, Path list) throws IOException {
        java.util.Set<String> defined = new java.util.HashSet<>();
        for (Path rTxt : unpacked(aarDir, "R.txt")) {
            for (String line : Files.readAllLines(rTxt, StandardCharsets.UTF_8)) {
                // A line such as 'int string app_name 0x7f0f0001' gives string/app_name.
                String[] parts = line.split(" ");
                if (parts.length >= 3) {
                    defined.add(parts[1] + "/" + parts[2]);
                }
            }
        }
        // Stays empty when no public.xml exists, and then nothing counts as missing.
        String publicXml = "";
        List<Path> resFiles;
        try (Stream<Path> all = Files.walk(res)) {
            resFiles = all.filter(Files::isRegularFile).toList();
        }
        for (Path file : resFiles) {
            // The folder is cut at its first dash, so layout-land/main.xml gives layout/main and
            // values-de counts as values; if several public.xml files exist, the last one walked
            // wins.
            String folder = file.getParent().getFileName().toString().split("-")[0];
            if (!folder.equals("values")) {
                // The extension is cut at the first dot, so icon.9.png in drawable gives
                // drawable/icon.
                defined.add(folder + "/" + file.getFileName().toString().split("\\.")[0]);
                continue;
            }
            String text = Files.readString(file, StandardCharsets.UTF_8);
            if (file.getFileName().toString().equals("public.xml")) {
                publicXml = text;
                continue;
            }
            Matcher m = VALUE.matcher(text);
            while (m.find()) {
                // Tags map to R types: string-array becomes array, declare-styleable becomes
                // styleable, and item takes its type attribute, so <item type="id" name="x"/>
                // gives id/x.
                String type = switch (m.group(1)) {
                    case "string-array", "integer-array" -> "array";
                    case "declare-styleable" -> "styleable";
                    case "item" -> {
                        Matcher t = TYPE.matcher(m.group(2) + m.group(4));
                        yield t.find() ? t.group(1) : "item";
                    }
                    default -> m.group(1);
                };
                // Dots become underscores, as in R field names, so a style Theme.App is stored as
                // style/Theme_App; the public.xml check normalises names the same way.
                defined.add(type + "/" + m.group(3).replace('.', '_'));
            }
        }
        List<String> values = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        Matcher m = PUBLIC.matcher(publicXml);
        while (m.find()) {
            String type = m.group(1), name = m.group(2);
            // Ids never get a placeholder.
            if (type.equals("id") || defined.contains(type + "/" + name.replace('.', '_'))) {
                continue;
            }
            missing.add(type + "/" + name);
            // File-based types get one minimal XML file under out/<type>/<name>.xml; null marks a
            // value type, which goes into values/pending.xml instead.
            String file = switch (type) {
                case "layout" -> "<View xmlns:android=\"http://schemas.android.com/apk/res/android\" "
                        + "android:layout_width=\"match_parent\" android:layout_height=\"wrap_content\"/>";
                case "menu" -> "<menu/>";
                case "xml" -> "<PreferenceScreen/>";
                case "transition" -> "<transitionSet xmlns:android=\"http://schemas.android.com/apk/res/android\"/>";
                case "anim", "animator" -> "<set/>";
                case "interpolator" -> "<linearInterpolator/>";
                case "font" -> "<font-family/>";
                case "mipmap" -> "<shape xmlns:android=\"http://schemas.android.com/apk/res/android\">"
                        + "<solid android:color=\"#FF00FF\"/></shape>";
                default -> null;
            };
            if (file != null) {
                Path path = out.resolve(type).resolve(name + ".xml");
                Files.createDirectories(path.getParent());
                Files.writeString(path, file + "\n", StandardCharsets.UTF_8);
                continue;
            }
            // Each value entry uses its own name as text where text is needed; unlisted types fall
            // back to a generic item with format string.
            values.add("  " + switch (type) {
                case "string" -> "<string name=\"" + name + "\">" + name + "</string>";
                case "plurals" -> "<plurals name=\"" + name + "\"><item quantity=\"other\">" + name + "</item></plurals>";
                case "color" -> "<color name=\"" + name + "\">#FF00FF</color>";
                case "dimen" -> "<dimen name=\"" + name + "\">8dp</dimen>";
                case "integer" -> "<integer name=\"" + name + "\">0</integer>";
                case "bool" -> "<bool name=\"" + name + "\">false</bool>";
                case "attr" -> "<attr name=\"" + name + "\"/>";
                case "style" -> "<style name=\"" + name + "\" parent=\"\"/>";
                case "array" -> "<array name=\"" + name + "\"/>";
                case "drawable" -> "<drawable name=\"" + name + "\">#FF00FF</drawable>";
                default -> "<item type=\"" + type + "\" name=\"" + name + "\" format=\"string\">" + name + "</item>";
            });
        }
        // Written even when nothing is missing, as an empty resources element, so
        // values/pending.xml always exists after this mode.
        Files.createDirectories(out.resolve("values"));
        values.add(0, "<resources>");
        values.add("</resources>");
        Files.write(out.resolve("values").resolve("pending.xml"), values, StandardCharsets.UTF_8);
        // One type/name per line, in public.xml order, with names keeping their dots.
        Files.write(list, missing, StandardCharsets.UTF_8);
        System.out.println(missing.size() + " resources that public.xml names are not defined yet: stand-ins for them"
                + " in " + out + ", the list in " + list);
    }

    /** type -> name -> "int" or "int[]" value text, as in R.txt */
    private static Map<String, Map<String, String[]>> readSymbols(Path rTxt) throws IOException {
        Map<String, Map<String, String[]>> symbols = new TreeMap<>();
        for (String line : Files.readAllLines(rTxt, StandardCharsets.UTF_8)) {
            // Split into at most four fields, so an int[] value such as '{ 0x7f04, 0x7f05 }' stays
            // whole in parts[3]; shorter lines are ignored, and a repeated type/name keeps the
            // last line.
            String[] parts = line.split(" ", 4);
            if (parts.length == 4) {
                symbols.computeIfAbsent(parts[1], t -> new TreeMap<>()).put(parts[2], new String[]{parts[0], parts[3]});
            }
        }
        return symbols;
    }

    /**
     * Unions the symbol names of all AARs that share a package, then writes one R.java per
     * package, taking each field's type and value from the app's R.txt.
     */
    private static void writeLibraryRClasses(Path appRTxt, Path outDir, Path aarDir, List<String> skip) throws IOException {
        Map<String, Map<String, String[]>> app = readSymbols(appRTxt);
        Map<String, Map<String, Map<String, String[]>>> byPackage = new TreeMap<>();
        for (Path rTxt : unpacked(aarDir, "R.txt")) {
            Path manifest = rTxt.resolveSibling("AndroidManifest.xml");
            Matcher m = PACKAGE.matcher(Files.readString(manifest, StandardCharsets.UTF_8));
            // An AAR without a package attribute, or with a skipped package, contributes nothing.
            if (!m.find() || skip.contains(m.group(1))) {
                continue;
            }
            Map<String, Map<String, String[]>> lib = byPackage.computeIfAbsent(m.group(1), p -> new TreeMap<>());
            // AARs with the same package merge their names here; their own values are never used.
            readSymbols(rTxt).forEach((type, names) -> lib.computeIfAbsent(type, t -> new TreeMap<>()).putAll(names));
        }
        int missing = 0;
        for (Map.Entry<String, Map<String, Map<String, String[]>>> pkg : byPackage.entrySet()) {
            // A package whose R.txt files are all empty gets no R.java, yet still counts in the
            // printed total.
            if (pkg.getValue().isEmpty()) {
                continue;
            }
            List<String> out = new ArrayList<>();
            out.add("// Written by the build (build/android-libs/AarResources.java) from the AAR's R.txt and the app's link.");
            out.add("package " + pkg.getKey() + ";");
            out.add("");
            out.add("public final class R {");
            for (Map.Entry<String, Map<String, String[]>> type : pkg.getValue().entrySet()) {
                out.add("  public static final class " + type.getKey() + " {");
                for (String name : type.getValue().keySet()) {
                    // Library 'int string ok 0x0' with app 'int string ok 0x7f0f0002' gives
                    // 'public static final int ok = 0x7f0f0002;'. A name the app lacks is dropped
                    // and counted.
                    String[] value = app.getOrDefault(type.getKey(), Map.of()).get(name);
                    if (value == null) {
                        missing++;
                        continue;
                    }
                    out.add("    public static final " + value[0] + " " + name + " = " + value[1] + ";");
                }
                out.add("  }");
            }
            out.add("}");
            // Package com.example.lib becomes com/example/lib/R.java under outDir, replacing any
            // earlier file.
            Path file = outDir.resolve(pkg.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.write(file, out, StandardCharsets.UTF_8);
        }
        System.out.println("wrote the R classes of " + byPackage.size() + " library packages"
                + (missing > 0 ? " (" + missing + " symbols the link does not have left out)" : ""));
    }
}
