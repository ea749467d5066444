#!/usr/bin/env python3
"""Writes src/main/res/layout/<name>.xml for each data binding class pair (XxxBinding + XxxBindingImpl).

The first commit has the generated binding classes but not their layouts. Each layout is derived from its classes:
slot 0 (the root) carries the tag "layout/<name>_0", each view the Impl clears with setTag(null) carries
"binding_<slot>", each view in sViewsWithIds carries its id, each included binding is an <include>. Only the views the
classes bind or look up are written, flat under the root, in slot order, each below the one before it (in a
RelativeLayout a view that another sits against has an id: a bound view without one takes its field's name). A plain
View (a divider) is one line high. A screen whose root lays its children over one another (a FrameLayout, a
CoordinatorLayout) holds them in a vertical LinearLayout. A list, pager, map or web view takes the height left in a
LinearLayout (shared with the others there); in a RelativeLayout as high as the screen the last of them takes the room
between the views before it and those after it (stacked up from the bottom), and the others are as high as their
content (a pager, map or web view, which has none, 200dp). A layout that already exists is kept unless --force is
given.
Usage: python3 build/binding_layouts.py [--force] [NAME ...]
"""
import glob, os, re, sys

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LAYOUT_DIR = os.path.join(BASE, "src/main/res/layout")
ANDROID_PREFIXES = ("android.widget.", "android.view.", "android.webkit.")
SINGLE_CHILD = ("ScrollView", "NestedScrollView", "HorizontalScrollView", "SwipeRefreshLayout", "CardView")
STACKED = ("FrameLayout", "CoordinatorLayout")
CONTAINERS = ("LinearLayout", "RelativeLayout", "FrameLayout", "CoordinatorLayout", "AppBarLayout", "TableLayout",
              "TableRow", "RadioGroup", "GridLayout", "CollapsingToolbarLayout") + SINGLE_CHILD
FILLERS = ("RecyclerView", "ViewPager", "WebView", "ListView", "MapView", "GridView")
LISTS = ("RecyclerView", "ListView", "GridView")


def simple(t):
    return t.rsplit(".", 1)[-1]


def resolve(t, imports):
    t = t.strip()
    if "." in t:
        return t[len("android.widget."):] if t.startswith("android.widget.") else t
    if t in imports:
        full = imports[t]
        return t if full.startswith(ANDROID_PREFIXES) else full
    return t


def parse(base_path, impl_path):
    base = open(base_path, encoding="utf-8").read()
    impl = open(impl_path, encoding="utf-8").read()
    m = re.search(r"R\.layout\.(\w+)", base)
    if not m:
        return None
    name = m.group(1)
    imports = {}
    for src in (base, impl):
        for full in re.findall(r"^import\s+([\w.]+)\s*;", src, re.M):
            imports[simple(full)] = full
    ctor = re.search(r"int _?localFieldCount\s*((?:,\s*(?:@\w+\s+)*[\w.<>]+\s+\w+\s*)*)\)", base)
    params = re.findall(r",\s*(?:@\w+\s+)*([\w.<>]+)\s+(\w+)", ctor.group(1)) if ctor else []
    count = int(re.search(r"mapBindings\(\s*\w+\s*,\s*\w+\s*,\s*(\d+)", impl).group(1))
    slots = {}
    sup = re.search(r"super\(\s*\w+\s*,\s*\w+\s*,\s*\w+\s*((?:,\s*\([\w.<>]+\)\s*bindings\[\d+\]\s*)*)\)", impl)
    casts = re.findall(r"\(([\w.<>]+)\)\s*bindings\[(\d+)\]", sup.group(1)) if sup else []
    for (ptype, pname), (ctype, idx) in zip(params, casts):
        slots[int(idx)] = {"type": resolve(ctype, imports), "name": pname}
    for fname, ctype, idx in re.findall(r"this\.(\w+)\s*=\s*\(([\w.<>]+)\)\s*bindings\[(\d+)\]", impl):
        slots[int(idx)] = {"type": resolve(ctype, imports), "name": fname}
    tagged = set(re.findall(r"this\.(\w+)\.setTag\(null\)", impl))
    ids = {int(i): n for n, i in re.findall(r"sViewsWithIds\.put\((?:[\w.]+\.)?R\.id\.(\w+)\s*,\s*(\d+)\)", impl)}
    includes = {}
    for parent, names, idxs, _ in re.findall(
            r"setIncludes\(\s*(\d+)\s*,\s*new String\[\]\s*\{([^}]*)\}\s*,\s*new int\[\]\s*\{([^}]*)\}\s*,"
            r"\s*new int\[\]\s*\{([^}]*)\}", impl):
        for n, i in zip(re.findall(r'"(\w+)"', names), re.findall(r"\d+", idxs)):
            includes[int(i)] = (n, int(parent))
    return name, count, slots, tagged, ids, includes


def words(name):
    name = re.sub(r"(Button|Btn|TextView|View)$", "", name) or name
    parts = re.sub(r"([a-z])([A-Z])", r"\1 \2", name).replace("_", " ").split()
    return " ".join(parts).capitalize() if parts else name


def anchor(i, slot, ids):
    """The id a view in a RelativeLayout is written with, so that the views beside it can sit against it."""
    return ids.get(i) or slot["name"]


def view_xml(i, slot, tagged, ids, parent_kind, place, indent):
    """place, in a RelativeLayout: the ids of the views it sits below and above, whether it stretches between them,
    whether it is the last of those stacked up from the bottom, and whether another view sits against it."""
    t = slot["type"]
    attrs = []
    vid = ids.get(i) or (slot["name"] if not slot["name"].startswith("mboundView") or (place and place["anchor"]) else None)
    if vid:
        attrs.append('android:id="@+id/%s"' % vid)
    if slot["name"] in tagged:
        attrs.append('android:tag="binding_%d"' % i)
    fill = simple(t) in FILLERS
    attrs.append('android:layout_width="match_parent"')
    if simple(t) == "View":
        attrs.append('android:layout_height="1dp"')
    elif fill and parent_kind == "LinearLayout":
        attrs += ['android:layout_height="0dp"', 'android:layout_weight="1"']
    elif fill and place and not place["stretch"]:
        attrs.append('android:layout_height="%s"' % ("wrap_content" if simple(t) in LISTS else "200dp"))
    else:
        attrs.append('android:layout_height="%s"' % ("match_parent" if fill else "wrap_content"))
    if place and place["below"]:
        attrs.append('android:layout_below="@id/%s"' % place["below"])
    if place and place["above"]:
        attrs.append('android:layout_above="@+id/%s"' % place["above"])
    if place and place["bottom"]:
        attrs.append('android:layout_alignParentBottom="true"')
    if simple(t) in ("LinearLayout", "RadioGroup"):
        attrs.append('android:orientation="vertical"')
    if simple(t) in ("Button", "AppCompatButton"):
        attrs.append('android:text="%s"' % words(slot["name"] if not slot["name"].startswith("mbound") else "OK"))
    return "%s<%s\n%s    %s" % (indent, t, indent, ("\n%s    " % indent).join(attrs))


def build(parsed):
    name, count, slots, tagged, ids, includes = parsed
    root = slots.get(0, {"type": "LinearLayout", "name": "mboundView0"})
    rtype = root["type"]
    kind = simple(rtype)
    out = ['<?xml version="1.0" encoding="utf-8"?>\n',
           '<!-- Written by build/binding_layouts.py from the binding classes of this layout. -->\n']
    # A fragment's or activity's layout is a screen, as high as the window.
    screen = re.search(r"(fragment|activity)$", name) is not None
    rattrs = ['xmlns:android="http://schemas.android.com/apk/res/android"']
    rid = ids.get(0) or (root["name"] if not root["name"].startswith("mboundView") else None)
    if rid:
        rattrs.append('android:id="@+id/%s"' % rid)
    rattrs += ['android:tag="layout/%s_0"' % name, 'android:layout_width="match_parent"',
               'android:layout_height="%s"' % ("match_parent" if screen else "wrap_content")]
    if kind in ("LinearLayout", "RadioGroup"):
        rattrs.append('android:orientation="vertical"')
    children = [i for i in range(1, count) if i in slots or i in includes]
    warnings = []
    if children and kind not in CONTAINERS:
        warnings.append("%s: root %s cannot hold %d views" % (name, rtype, len(children)))
        children = []
    out.append("<%s\n    %s>\n" % (rtype, "\n    ".join(rattrs)))
    indent = "    "
    parent_kind = kind
    # A screen whose root lays its children over one another (a FrameLayout, a CoordinatorLayout) holds them one under
    # the other in a LinearLayout, as high as the screen.
    stacked = kind in STACKED and len(children) > 1 and screen
    if children and (kind in SINGLE_CHILD or stacked):
        out.append('    <LinearLayout\n        android:layout_width="match_parent"\n'
                   '        android:layout_height="%s"\n        android:orientation="vertical">\n'
                   % ("match_parent" if stacked else "wrap_content"))
        indent, parent_kind = "        ", "LinearLayout"
    def include_xml(i, indent):
        # Inside the view that holds it, an included layout is as high as its content (the view wraps it).
        incl, _ = includes[i]
        field = slots.get(i, {}).get("name")
        attrs = ['layout="@layout/%s"' % incl, 'android:layout_width="match_parent"', 'android:layout_height="wrap_content"']
        if field:
            attrs.insert(1, 'android:id="@+id/%s"' % field)
        return "%s<include\n%s    %s />\n" % (indent, indent, ("\n%s    " % indent).join(attrs))

    # An included layout whose parent is a view other than the root goes inside that view.
    nested = {i: p for i, (_, p) in includes.items() if p != 0 and p in slots}
    children = [i for i in children if i not in nested]
    # In a RelativeLayout each view sits below the one before it; in one as high as the screen, the last list, pager,
    # map or web view stretches down to the views after it, which are stacked up from the bottom.
    places = {}
    if parent_kind == "RelativeLayout":
        chain = [i for i in children if i not in includes]
        fillers = [i for i in chain if simple(slots[i]["type"]) in FILLERS]
        stretch = fillers[-1] if fillers and screen else None
        split = chain.index(stretch) + 1 if stretch else len(chain)
        for n, i in enumerate(chain):
            before = anchor(chain[n - 1], slots[chain[n - 1]], ids) if 0 < n < split else None
            after = anchor(chain[n + 1], slots[chain[n + 1]], ids) if n + 1 >= split and n + 1 < len(chain) else None
            places[i] = {"below": before, "above": after, "stretch": i == stretch, "bottom": n >= split and n == len(chain) - 1,
                         "anchor": n != split - 1}
    for i in children:
        if i in includes:
            incl, _ = includes[i]
            field = slots.get(i, {}).get("name")
            attrs = ['layout="@layout/%s"' % incl, 'android:layout_width="match_parent"',
                     'android:layout_height="match_parent"' if parent_kind != "LinearLayout" else
                     'android:layout_height="wrap_content"']
            if field:
                attrs.insert(1, 'android:id="@+id/%s"' % field)
            # Outside a LinearLayout an included layout (a loading overlay, a toolbar) covers its parent.
            out.append("%s<include\n%s    %s />\n" % (indent, indent, ("\n%s    " % indent).join(attrs)))
            continue
        xml = view_xml(i, slots[i], tagged, ids, parent_kind, places.get(i), indent)
        inner = [j for j, p in sorted(nested.items()) if p == i]
        if inner:
            out.append(xml + ">\n" + "".join(include_xml(j, indent + "    ") for j in inner) +
                       "%s</%s>\n" % (indent, slots[i]["type"]))
        else:
            out.append(xml + " />\n")
    if indent != "    ":
        out.append("    </LinearLayout>\n")
    out.append("</%s>\n" % rtype)
    return name, "".join(out), warnings


def main(argv):
    force = "--force" in argv
    only = {a for a in argv if not a.startswith("--")}
    os.makedirs(LAYOUT_DIR, exist_ok=True)
    for impl in sorted(glob.glob(os.path.join(BASE, "src/main/java/**/databinding/*BindingImpl.java"), recursive=True)):
        base = impl[:-len("Impl.java")] + ".java"
        if not os.path.exists(base):
            continue
        parsed = parse(base, impl)
        if not parsed or (only and parsed[0] not in only):
            continue
        name, xml, warnings = build(parsed)
        for w in warnings:
            print("warning:", w)
        path = os.path.join(LAYOUT_DIR, name + ".xml")
        if os.path.exists(path) and not force:
            continue
        with open(path, "w", encoding="utf-8") as f:
            f.write(xml)


if __name__ == "__main__":
    main(sys.argv[1:])
