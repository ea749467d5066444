#!/usr/bin/env python3
"""Lists, or with --write adds, the resources that the code names (R.type.name) and src/main/res lacks.

Added in their plainest working form: a string reads as its name, in words, with one %N$s per argument the code
passes; a colour, dimen or id is a value; a drawable is a small solid PNG, its colour from its name so that
different drawables look different; a menu holds an item for each R.id its fragment handles in
onOptionsItemSelected. Bools, arrays, styles, attrs and animations are listed for a person to write.
Run after build/binding_layouts.py and a build (it reads target/generated-sources/r for what exists).
"""
import glob, hashlib, os, re, struct, sys, zlib

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
RES = os.path.join(BASE, "src/main/res")
REF = re.compile(r"(?<![\w.])(?:[\w.]+\.)?R\.(string|color|dimen|drawable|id|layout|menu|bool|array|anim|raw|style|"
                 r"styleable|attr|integer|xml|font|plurals|mipmap)\.(\w+)")


def existing():
    have = {}
    r = os.path.join(BASE, "target/generated-sources/r/com/qualalix/connect/R.java")
    if os.path.exists(r):
        kind = None
        for line in open(r, encoding="utf-8"):
            m = re.match(r"\s*public static final class (\w+)", line)
            if m:
                kind = m.group(1)
            m = re.match(r"\s*public static final int(?:\[\])? (\w+)", line)
            if m and kind:
                have.setdefault(kind, set()).add(m.group(1))
    return have


def excluded():
    """The files that pom.xml keeps out of the build."""
    pom = open(os.path.join(BASE, "pom.xml"), encoding="utf-8").read()
    return {os.path.join(BASE, "src/main/java", e) for e in re.findall(r"<exclude>([^<]+)</exclude>", pom)}


def references():
    refs, texts = {}, {}
    out = excluded()
    for path in glob.glob(os.path.join(BASE, "src/main/java/**/*.java"), recursive=True) + \
            glob.glob(os.path.join(BASE, "stubs/**/*.java"), recursive=True):
        src = open(path, encoding="utf-8", errors="replace").read()
        if path in out or "com.android.databinding.library.R" in src:
            continue
        texts[path] = src
        for m in REF.finditer(src):
            if m.group(0).startswith("android.R."):
                continue
            refs.setdefault(m.group(1), {}).setdefault(m.group(2), set()).add(path)
    return refs, texts


def arg_count(src, name):
    """Most format arguments passed after R.string.name in one getString/GetString call."""
    most = 0
    for m in re.finditer(r"\b(?:getString|GetString)\(\s*(?:[\w.]+\.)?R\.string\.%s\b\s*," % name, src):
        depth, commas, i = 0, 1, m.end()
        while i < len(src):
            c = src[i]
            if c in "([{":
                depth += 1
            elif c in ")]}":
                if depth == 0:
                    break
                depth -= 1
            elif c == "," and depth == 0:
                commas += 1
            elif c == ";":
                break
            i += 1
        most = max(most, commas)
    return most


def words(name):
    text = re.sub(r"([a-z0-9])([A-Z])", r"\1 \2", re.sub(r"([A-Z])([A-Z][a-z])", r"\1 \2", name))
    text = text.replace("_", " ").strip()
    return (text[:1].upper() + text[1:]).replace("'", "\\'")


def colour(name):
    lower = name.lower()
    for key, value in (("transparent", "#00000000"), ("white", "#FFFFFF"), ("black", "#000000"),
                       ("grey", "#9E9E9E"), ("gray", "#9E9E9E"), ("red", "#C62828"), ("green", "#2E7D32")):
        if key in lower:
            return value
    h = hashlib.md5(name.encode()).digest()
    return "#%02X%02X%02X" % (64 + h[0] % 128, 64 + h[1] % 128, 64 + h[2] % 128)


def png(path, rgb, size=24):
    raw = b"".join(b"\0" + bytes(rgb) * size for _ in range(size))
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xffffffff)
    with open(path, "wb") as f:
        f.write(b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0)) +
                chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


def append_values(filename, entries):
    path = os.path.join(RES, "values", filename)
    if os.path.exists(path):
        body = open(path, encoding="utf-8").read().rstrip()
        assert body.endswith("</resources>")
        body = body[:-len("</resources>")]
    else:
        body = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
    with open(path, "w", encoding="utf-8") as f:
        f.write(body + "".join("    %s\n" % e for e in entries) + "</resources>\n")


def main(write):
    have = existing()
    refs, texts = references()
    missing = {k: sorted(n for n in v if n not in have.get(k, set())) for k, v in refs.items()}
    missing = {k: v for k, v in missing.items() if v}
    for kind, names in sorted(missing.items()):
        print("%s (%d): %s" % (kind, len(names), " ".join(names)))
    if not write:
        return
    os.makedirs(os.path.join(RES, "values"), exist_ok=True)
    if "string" in missing:
        entries = []
        for n in missing["string"]:
            args = max(arg_count(texts[p], n) for p in refs["string"][n])
            text = words(n) + "".join(" %%%d$s" % (i + 1) for i in range(args))
            entries.append('<string name="%s">%s</string>' % (n, text))
        append_values("strings.xml", entries)
    if "color" in missing:
        append_values("colors.xml", ['<color name="%s">%s</color>' % (n, colour(n)) for n in missing["color"]])
    if "dimen" in missing:
        append_values("dimens.xml", ['<dimen name="%s">16dp</dimen>' % n for n in missing["dimen"]])
    if "id" in missing:
        append_values("ids.xml", ['<item name="%s" type="id" />' % n for n in missing["id"]])
    if "drawable" in missing:
        os.makedirs(os.path.join(RES, "drawable"), exist_ok=True)
        aliases = []
        for n in missing["drawable"]:
            c = colour(n)
            # A file name takes only [a-z0-9_]: other names are aliases of a file named in snake case.
            file = re.sub(r"([a-z0-9])([A-Z])", r"\1_\2", n).lower()
            if file != n:
                aliases.append('<item name="%s" type="drawable">@drawable/%s</item>' % (n, file))
            png(os.path.join(RES, "drawable", file + ".png"), (int(c[1:3], 16), int(c[3:5], 16), int(c[5:7], 16)))
        if aliases:
            append_values("drawables.xml", aliases)
    if "menu" in missing:
        os.makedirs(os.path.join(RES, "menu"), exist_ok=True)
        for n in missing["menu"]:
            items = []
            for p in refs["menu"][n]:
                m = re.search(r"onOptionsItemSelected\s*\([^)]*\)\s*\{(.*?)\n    \}", texts[p], re.S) or \
                    re.search(r"onOptionsItemSelected\s*\([^)]*\)\s*\{(.*?)\n\t\}", texts[p], re.S)
                if m:
                    items += [i for i in re.findall(r"R\.id\.(\w+)", m.group(1)) if i not in items]
            with open(os.path.join(RES, "menu", n + ".xml"), "w", encoding="utf-8") as f:
                f.write('<?xml version="1.0" encoding="utf-8"?>\n'
                        '<menu xmlns:android="http://schemas.android.com/apk/res/android"\n'
                        '    xmlns:app="http://schemas.android.com/apk/res-auto">\n')
                for i in items:
                    f.write('    <item\n        android:id="@+id/%s"\n        android:title="%s"\n'
                            '        app:showAsAction="ifRoom" />\n' % (i, words(i)))
                f.write("</menu>\n")


if __name__ == "__main__":
    main("--write" in sys.argv)
