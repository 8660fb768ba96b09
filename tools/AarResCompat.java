import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Rewrites the res/ folders of unpacked AARs (our copies under target/, never the sources) into
 * what Debian's aapt (v1, Android 10) accepts. AARs are built with a newer aapt2, whose resource
 * syntax is wider:
 *   <id name="x"/>                      -> <item type="id" name="x"/>
 *   <macro name="m">value</macro>        -> removed; every @macro/m in any res file -> value
 *                                           (macros are compile-time substitutions, no R field)
 *   the same <attr> twice in one <declare-styleable> -> the second one dropped
 *   <attr format="float" name="android:alpha"/> in a styleable -> format dropped (android attrs
 *                                           cannot be redefined; aapt2 ignores it, aapt fails)
 *   <dimen name="d">30%</dimen>          -> <item name="d" type="dimen" format="fraction">30%</item>
 *   ="@id/x" in layouts etc. (not values)  -> ="@+id/x" (aapt wants an id defined before its
 *                                           first use in a file; @+id defines it if needed)
 * Edits are textual, so files keep their formatting.
 *
 * Usage: java tools/AarResCompat.java RES_DIR...
 */
public class AarResCompat {
    static final Pattern MACRO = Pattern.compile(
            "[ \\t]*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>[ \\t]*\\r?\\n?", Pattern.DOTALL);
    static final Pattern ID = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(?:/>|>\\s*</id>)");
    static final Pattern STYLEABLE = Pattern.compile(
            "(<declare-styleable\\b[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    static final Pattern ATTR = Pattern.compile(
            "[ \\t]*<attr\\b([^>]*?)\\bname=\"([^\"]+)\"([^>]*?)(/>|>.*?</attr>)[ \\t]*\\r?\\n?", Pattern.DOTALL);
    static final Pattern FORMAT = Pattern.compile("\\s*\\bformat=\"[^\"]*\"");
    static final Pattern ID_REF = Pattern.compile("=\"@id/");
    static final Pattern FRACTION_DIMEN = Pattern.compile(
            "<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    // API 30+ resources that Debian's framework-res.apk (API 29) lacks
    static final Pattern NEW_API_DIR = Pattern.compile(".*-v(3\\d|[4-9]\\d)(-.*)?");
    static final Pattern LSTAR_ATTR = Pattern.compile("\\s*<attr name=\"android:lStar\"\\s*/>|\\s*android:lStar=\"[^\"]*\"");

    public static void main(String[] args) throws IOException {
        List<Path> files = new ArrayList<>();
        for (String dir : args) {
            Path d = Paths.get(dir);
            if (!Files.isDirectory(d)) continue;
            // folders for API 30 and up are dropped: aapt compiles against the API 29 framework
            try (Stream<Path> s = Files.list(d)) {
                for (Path sub : (Iterable<Path>) s::iterator) {
                    if (NEW_API_DIR.matcher(sub.getFileName().toString()).matches()) deleteTree(sub);
                }
            }
            try (Stream<Path> s = Files.walk(d)) {
                s.filter(p -> p.toString().endsWith(".xml") && Files.isRegularFile(p)).forEach(files::add);
            }
        }
        // pass 1: collect macros (from values folders of all AARs)
        Map<String, String> macros = new HashMap<>();
        for (Path f : files) {
            if (!isValues(f)) continue;
            String t = read(f);
            if (!t.contains("<macro")) continue;
            Matcher m = MACRO.matcher(t);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (String k : new ArrayList<>(macros.keySet())) macros.put(k, expand(macros.get(k), macros, 0));
        // pass 2: rewrite
        int changed = 0;
        for (Path f : files) {
            String t = read(f), o = t;
            if (isValues(f)) {
                if (t.contains("<macro")) t = MACRO.matcher(t).replaceAll("");
                if (t.contains("<id")) t = ID.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
                if (t.contains("<declare-styleable")) t = dedupeStyleables(t);
                if (t.contains("<dimen")) t = FRACTION_DIMEN.matcher(t)
                        .replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            }
            else if (t.contains("\"@id/")) t = ID_REF.matcher(t).replaceAll("=\"@+id/");
            if (t.contains("@macro/")) t = expand(t, macros, 0);
            if (t.contains("android:lStar")) t = LSTAR_ATTR.matcher(t).replaceAll("");
            if (!t.equals(o)) {
                Files.write(f, t.getBytes(StandardCharsets.UTF_8));
                changed++;
            }
        }
        System.err.printf("AarResCompat: %d files rewritten, %d macros expanded%n", changed, macros.size());
    }

    static void deleteTree(Path d) throws IOException {
        try (Stream<Path> s = Files.walk(d)) {
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }

    static boolean isValues(Path f) {
        Path parent = f.getParent();
        return parent != null && parent.getFileName().toString().startsWith("values");
    }

    static String read(Path f) throws IOException {
        return new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
    }

    static String expand(String text, Map<String, String> macros, int depth) {
        if (depth > 10 || !text.contains("@macro/")) return text;
        Matcher m = MACRO_REF.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String v = macros.get(m.group(1));
            if (v == null) throw new IllegalStateException("undefined macro @macro/" + m.group(1));
            m.appendReplacement(sb, Matcher.quoteReplacement(v.replace("\"", "&quot;")));
        }
        m.appendTail(sb);
        return expand(sb.toString(), macros, depth + 1);
    }

    static String dedupeStyleables(String t) {
        Matcher s = STYLEABLE.matcher(t);
        StringBuilder out = new StringBuilder();
        while (s.find()) {
            Set<String> seen = new HashSet<>();
            Matcher a = ATTR.matcher(s.group(2));
            StringBuilder body = new StringBuilder();
            while (a.find()) {
                String name = a.group(2), whole = a.group();
                if (!seen.add(name)) {
                    whole = "";
                } else if (name.startsWith("android:") && a.group(4).equals("/>")) {
                    whole = whole.replace(a.group(1), FORMAT.matcher(a.group(1)).replaceAll(""))
                                 .replace(a.group(3) + "/>", FORMAT.matcher(a.group(3)).replaceAll("") + "/>");
                }
                a.appendReplacement(body, Matcher.quoteReplacement(whole));
            }
            a.appendTail(body);
            s.appendReplacement(out, Matcher.quoteReplacement(s.group(1) + body + s.group(3)));
        }
        s.appendTail(out);
        return out.toString();
    }
}
