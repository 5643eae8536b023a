#!/usr/bin/env python3
"""The app's resource numbers and names, and plain resources for the classes that use them.

The code uses most resources by number (2131558497 = 0x7f0d0061: package 0x7f, type 0x0d = layout, entry 0x0061).
src/main/res/values/public.xml pins each number to a name, so that aapt2 gives the resource that number again;
resources that the code names (R.layout.x) stand there without a number.

  python3 build/resources.py ids          adds to public.xml every number and R name the code uses that it lacks;
                                          names already there are kept (res files use them)
  python3 build/resources.py define [F..] writes plain resources (layouts with the views their binding looks up,
                                          strings, colours, dimens, drawables, styles, attrs, menus) for what the
                                          given source files use (default: every file that compiles, i.e. not in
                                          build/pending.txt) and no res file defines yet
  python3 build/resources.py missing      lists what public.xml names and no res file or library defines
  python3 build/resources.py arrange [F..] puts the views of the given layouts (default: all) one below another,
                                          each on its parent's full width (as define writes new layouts); a
                                          layout that places a view itself is left as it is
Run from the repository's root.
"""
import collections, glob, os, re, sys
import xml.etree.ElementTree as ET

SRC = "src/main/java"
RES = "src/main/res"
PUBLIC = RES + "/values/public.xml"
PENDING = "build/pending.txt"
MAPPER = SRC + "/com/obbetia/healthmanager/DataBinderMapperImpl.java"
AARS = "build/android-libs/target/aar"

# The type byte of the app's numbers (checked against their uses: setTheme takes 0x12, inflate 0x0d, getString 0x11).
TYPES = {0x01: "anim", 0x02: "animator", 0x03: "array", 0x04: "attr", 0x05: "bool", 0x06: "color", 0x07: "dimen",
         0x08: "drawable", 0x09: "font", 0x0a: "id", 0x0b: "integer", 0x0c: "interpolator", 0x0d: "layout",
         0x0e: "menu", 0x0f: "mipmap", 0x10: "plurals", 0x11: "string", 0x12: "style", 0x13: "transition",
         0x14: "xml"}
TYPE_IDS = {v: k for k, v in TYPES.items()}
FILE_TYPES = {"anim", "animator", "drawable", "font", "interpolator", "layout", "menu", "mipmap", "transition", "xml"}

# Numbers whose use names a library's or the framework's own resource (the library's source uses it the same way).
KNOWN = {
    0x7f0400cc: "colorOnSurface",         # MaterialRadioButton's tint list: colorControlActivated, colorOnSurface,
    0x7f0400d4: "colorSurface",           # colorSurface (material's MaterialRadioButton)
    0x7f0402e4: "postSplashScreenTheme",  # ThemeHelper is core-splashscreen's install(): the attributes it resolves
    0x7f04034a: "splashScreenIconSize",
    0x7f040410: "windowSplashScreenAnimatedIcon",
    0x7f040412: "windowSplashScreenBackground",
    0x7f040359: "state_error",            # CustomImageView's extra drawable state
    0x7f0403d8: "toolbarNavigationIconTint",
    0x7f120345: "Widget.MaterialComponents.CompoundButton.RadioButton",  # MaterialRadioButton's default style
    0x7f12000d: "AppTheme",               # FragmentActivity: most screens
    0x7f12000f: "AppTheme.Selection",     # FragmentActivity: REGISTER_SELECTION_MODE; the dropdown input views
    0x7f120010: "AppTheme.Detail",        # FragmentActivity: timeline detail, add/update measurement
    0x7f120239: "AppTheme.Splash",        # FragmentActivity: SPLASH
    0x7f120101: "AppTheme.InfoDialog",
    0x7f120115: "AppTheme.Dialog",
    0x7f120116: "AppTheme.DatePicker",
    0x7f1202bb: "AppTheme.TimePicker",
    0x7f0f0000: "ic_launcher",            # the notifications' small icon
}

NUM = re.compile(r"(?<![\w.])(21[34]\d{7}|0[xX]7[fF][0-9a-fA-F]{6})(?![\w.])")
BYNAME = re.compile(r"(?<![\w.$])R\.(\w+)\.(\w+)")
HINT = re.compile(r"R\.(\w+)\.([\w\u2026]+)\)?\"")


def snake(s):
    s = re.sub(r"([a-z0-9])([A-Z])", r"\1_\2", s)
    s = re.sub(r"([A-Z]+)([A-Z][a-z])", r"\1_\2", s)
    return re.sub(r"_+", "_", s).strip("_").lower()


def strip_comments(text):
    """Blanks comments (keeping line breaks); returns (code with strings, code without string contents)."""
    out, bare, i, n = [], [], 0, len(text)
    while i < n:
        c = text[i]
        if text.startswith("//", i):
            j = text.find("\n", i)
            j = n if j < 0 else j
            out.append(" " * (j - i)); bare.append(" " * (j - i)); i = j
        elif text.startswith("/*", i):
            j = text.find("*/", i + 2)
            j = n if j < 0 else j + 2
            blank = re.sub(r"[^\n]", " ", text[i:j])
            out.append(blank); bare.append(blank); i = j
        elif c == '"' or c == "'":
            j = i + 1
            while j < n and text[j] != c and text[j] != "\n":
                j += 2 if text[j] == "\\" else 1
            j = min(j + 1, n)
            out.append(text[i:j]); bare.append(c + " " * (j - i - 2) + c if j - i >= 2 else text[i:j]); i = j
        else:
            out.append(c); bare.append(c); i += 1
    return "".join(out), "".join(bare)


def sources():
    for d, _, fs in os.walk(SRC):
        for f in sorted(fs):
            if (f.endswith(".java") or f.endswith(".kt")) and not f.startswith("R$"):
                yield os.path.join(d, f)


class Use:
    def __init__(self, path, lines, lineno, col):
        self.path, self.lines, self.lineno, self.col = path, lines, lineno, col

    @property
    def line(self):
        return self.lines[self.lineno]

    def statement(self):
        """The use's line with the lines before it back to the statement's start (at most 12)."""
        start = self.lineno
        while start > 0 and self.lineno - start < 12 and not re.search(r"[;{}]\s*$", self.lines[start - 1]):
            start -= 1
        return "\n".join(self.lines[start:self.lineno]) + ("\n" if start < self.lineno else "") + self.line[:self.col]


def scan(paths=None):
    """number -> [Use], (type, name) -> [path]"""
    numbers, names = collections.defaultdict(list), collections.defaultdict(list)
    for path in paths or sources():
        code, bare = strip_comments(open(path, encoding="utf-8", errors="replace").read())
        lines, bare_lines = code.split("\n"), bare.split("\n")
        for i, line in enumerate(bare_lines):
            for m in NUM.finditer(line):
                s = m.group(1)
                n = int(s, 16) if s.lower().startswith("0x") else int(s)
                if (n >> 24) == 0x7f and ((n >> 16) & 0xff) in TYPES:
                    numbers[n].append(Use(path, lines, i, m.start()))
            for m in BYNAME.finditer(line):
                if m.group(1) in TYPE_IDS:
                    names[(m.group(1), m.group(2))].append(path)
    return numbers, names


# ---------------------------------------------------------------- names from use

def class_base(path):
    base = os.path.basename(path).rsplit(".", 1)[0]
    base = re.sub(r"\d+$", "", base)
    base = re.sub(r"(BindingImpl|Binding|Impl|Kt|Lambda)$", "", base) or base
    return snake(re.sub(r"\d+$", "", base))


def clean(ident):
    ident = re.sub(r"(ResId|ResourceId|StringRes|StringId|Res|Id|Resource|Int)$", "", ident) or ident
    return snake(ident)


GENERIC = re.compile(r"^(m?bound_?view\d*|(first|second|third|fourth|fifth|sixth|seventh|eighth|ninth|tenth|top|"
                     r"bottom|main|other|extra|next|last)_?(view|item|layout|text|image|button)?\d*|view\d*|it|"
                     r"i\d*|n\d*|num\d*|obj\d*|o\d*|s\d*|str\d*|string\d*|res\d*|resource\d*|value\d*|"
                     r"result\d*|integer\d*|context|this|get|l|b|a|c|f|z|color\d*|dimension|"
                     r"drawable\d*|get_string|string_resource|get_resources|get_dimension|value_of|list_of|"
                     r"arrays_as_list|set_text|set\w*)$")


def context_name(use, typ):
    """A name from the code around one use, or None."""
    stmt, line = use.statement(), use.line
    after = line[use.col:]
    # a Kotlin null-check message that names the resource: "it.getString(R.string.goal_reached)"
    m = HINT.search(after[:160])
    if m and m.group(1) == typ:
        name = m.group(2)
        if "\u2026" not in name:
            return name, True
        tail = name.split("\u2026", 1)[1].split("_")[1:]
        if len(tail) >= 2:
            return "_".join(tail), False
    base = class_base(use.path)
    # an enum constant: WEEK(2131822330),
    m = re.match(r"\s*([A-Z][A-Z0-9_]*)\s*\(", line)
    if m and "(" not in line[m.end():use.col]:
        pos = len(re.findall(r",", line[m.end():use.col]))
        return base + "_" + m.group(1).lower() + "_" + enum_parameter(use, pos), False
    # a branch: case X: return N / X -> N
    before = "\n".join(use.lines[max(0, use.lineno - 3):use.lineno]) + "\n" + line[:use.col]
    m = re.search(r"(?:case\s+(?:\w+\.)*(\w+)\s*:|(?:\w+\.)*([A-Z][A-Z0-9_]+)\s*->)[^;]*$", before)
    if m:
        label = m.group(1) or m.group(2)
        if not label.isdigit():
            return base + "_" + snake(label).lower(), False
    # return N inside a method getXxx()
    if re.search(r"\breturn\s+$", line[:use.col]) or re.search(r"fun\s+\w+\(\)\s*(:\s*\w+\s*)?=\s*$", line[:use.col]):
        for k in range(use.lineno, max(-1, use.lineno - 8), -1):
            m = re.search(r"\b(?:fun\s+|\w+\s+)(get|is)?(\w+)\s*\([^)]*\)\s*(:\s*\w+\s*)?[={]?", use.lines[k])
            if m and m.group(2) not in ("if", "for", "while", "switch", "return", "when", "catch", "synchronized"):
                return base + "_" + clean(m.group(2)), False
    # an assignment: int descriptionRes = expanded ? N : M;
    m = re.search(r"(\w+)\s*(?::\s*\w+\??\s*)?=(?!=)[^=;]*$", stmt)
    if m:
        name = clean(m.group(1))
        if not GENERIC.match(name):
            return base + "_" + name, False
    # a named argument (Kotlin): title = N
    m = re.search(r"(\w+)\s*=\s*$", line[:use.col])
    if m and not GENERIC.match(clean(m.group(1))):
        return base + "_" + clean(m.group(1)), False
    # a call: setTitle(N), new ErrorData(null, null, N, M)
    depth, j, text = 0, len(stmt) - 1, stmt
    while j >= 0:
        ch = text[j]
        if ch == ")":
            depth += 1
        elif ch == "(":
            if depth == 0:
                break
            depth -= 1
        j -= 1
    if j > 0:
        m = re.search(r"(\w+)\s*(<[\w<>, ?.]*>)?\s*$", text[:j])
        if m:
            call = clean(m.group(1))
            first = re.match(r"\s*(?:this\.)?(\w+)\s*,", text[j + 1:])
            if len(call) == 1 and first and not GENERIC.match(clean(first.group(1))):
                return base + "_" + clean(first.group(1)), False
            args = text[j + 1:]
            pos = args.count(",") - args.count("(") + args.count(")")  # rough: commas at this level
            if call in ("get_string", "get_text", "string_resource", "get_color", "get_drawable", "get_dimension",
                        "get_dimension_pixel_size", "get_color_from_resource", "get_quantity_string",
                        "get_drawable_from_resource", "painter_resource", "color_resource", "dimension_resource",
                        "value_of", "get_integer", "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l",
                        "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z", "list_of", "arrays_as_list"):
                # take the name the result goes to, or the call around
                outer = context_outer(text[:j])
                if outer:
                    return base + "_" + outer, False
                return None
            if not GENERIC.match(call) or call.startswith("set_"):
                call = re.sub(r"^(set|show|get|with|add|new|create|update|make)_", "", call)
                return base + "_" + call + ("_%d" % (pos + 1) if pos > 0 else ""), False
    return None


def enum_parameter(use, pos):
    """The name of the enum constructor's parameter at pos (titleResId -> title), else its place (2)."""
    cls = os.path.basename(use.path).rsplit(".", 1)[0]
    text = "\n".join(use.lines)
    m = re.search(r"\b%s\s*\(([^()]*)\)\s*\{" % cls, text) or re.search(r"enum\s+class\s+%s\s*\(([^()]*)\)" % cls, text)
    if m:
        params = [p.strip() for p in m.group(1).split(",")]
        if pos < len(params) and params[pos]:
            p = params[pos]
            name = re.search(r"(\w+)\s*:", p) or re.search(r"(\w+)\s*$", p)
            if name and not GENERIC.match(clean(name.group(1))):
                return clean(name.group(1))
    return str(pos + 1)


def context_outer(text):
    while True:
        shorter = re.sub(r"\([^()]*\)", "", text)
        if shorter == text:
            break
        text = shorter
    m = re.search(r"(\w+)\s*(?::\s*\w+\??\s*)?=(?!=)[^=;]*$", text)
    if m and not GENERIC.match(clean(m.group(1))):
        return clean(m.group(1))
    m = re.search(r"(?:(\w+)\s*\.\s*)?(\w+)\s*\([^()]*$", text)
    if m and clean(m.group(2)) in ("set", "post_value", "set_value", "add", "put") and m.group(1) \
            and not GENERIC.match(clean(m.group(1))):
        return clean(m.group(1))
    if m and not GENERIC.match(clean(m.group(2))) and clean(m.group(2)) not in ("get_string", "value_of"):
        return re.sub(r"^(set|show|get|with|add|new|create|update|make)_", "", clean(m.group(2)))
    m = re.search(r"(\w+)\s*(\[[^\]]*\])?\s*=(?!=)[^=;]*$", text)
    if m and not GENERIC.match(clean(m.group(1))):
        return clean(m.group(1))
    return None


METHOD = re.compile(r"^\s*(?:(?:public|private|protected|static|final|override|suspend|internal|open|abstract|"
                    r"synchronized|inline)\s+)*(?:fun\s+(?:<[^>]*>\s*)?(?:\w+\.)?(\w+)|[\w<>\[\], ?.]+\s+(\w+))\s*\(")


def enclosing_method(use):
    for k in range(use.lineno, -1, -1):
        m = METHOD.match(use.lines[k])
        if m:
            name = m.group(1) or m.group(2)
            if name not in ("if", "for", "while", "switch", "return", "when", "catch", "synchronized", "new", "else"):
                return None if name in ("invoke", "run", "apply", "accept", "call", "execute", "onClick") \
                    else clean(re.sub(r"^(get|is|on|set)(?=[A-Z])", "", name))
    return None


def mapper_layouts():
    """layout number -> layout name, binding class -> [layout names], from DataBinderMapperImpl."""
    text = strip_comments(open(MAPPER, encoding="utf-8").read())[0]
    index = {int(i): int(n) for n, i in re.findall(r"layoutIds\.put\((\d+),\s*(\d+)\)", text)}
    consts = {k: int(v) for k, v in re.findall(r"\b(LAYOUT_\w+)\s*=\s*(\d+)\s*;", text)}
    cases = {}
    marks = list(re.finditer(r"\bcase\s+(\w+)\s*:", text))
    for k, m in enumerate(marks):
        block = text[m.end():marks[k + 1].start() if k + 1 < len(marks) else len(text)]
        tag, new = re.search(r"\"layout/(\w+?)_0\"", block), re.search(r"return new (\w+)\(", block)
        key = int(m.group(1)) if m.group(1).isdigit() else consts.get(m.group(1))
        if tag and new and key not in cases:
            # a case may take a second layout name for the same binding ("layout/a_0".equals(tag) || ...)
            more = [t for t in re.findall(r"\"layout/(\w+?)_0\"\.equals", block) if t != tag.group(1)]
            cases[key] = ([tag.group(1)] + more, new.group(1))
    by_number, by_binding = {}, collections.defaultdict(list)
    for i, n in index.items():
        if i in cases:
            by_number[n] = cases[i][0][0]
            by_binding[cases[i][1]].extend(cases[i][0])
    return by_number, by_binding


def binding_ids(by_binding, numbers):
    """id number -> name, from the binding classes' id tables and the fields the views go to."""
    out = {}
    for path in glob.glob(SRC + "/**/*.java", recursive=True):
        cls = os.path.basename(path)[:-5]
        text = open(path, encoding="utf-8", errors="replace").read()
        table = re.findall(r"\.put\(\s*(?:\(int\)\s*)?(21[34]\d{7})\s*,\s*(\d+)\s*\)", text)
        arr = re.search(r"Object\[\]\s+(\w+)\s*\)", text)
        if not table or not arr:
            continue
        arr = arr.group(1)
        layout = (by_binding.get(cls) or [snake(re.sub(r"(BindingImpl|Binding)\d*$", "", cls))])[0]
        for num, k in table:
            n = int(num)
            if (n >> 16) & 0xff != 0x0a or n in out:
                continue
            name = None
            m = re.search(r"(?:this\.)?(\w+)\s*=\s*\(\s*([\w.]+)\s*\)\s*%s\[%s\]" % (arr, k), text)
            if m and not GENERIC.match(snake(m.group(1))):
                name = snake(m.group(1))
            else:
                m = re.search(r"\(\s*([\w.]+)\s*\)\s*%s\[%s\]" % (arr, k), text)
                kind = snake(m.group(1).split(".")[-1]) if m else "view_%s" % k
                kind = re.sub(r"^(app_compat|material|appcompat)_", "", kind)
                name = layout + "_" + kind
            out[n] = name
    return out


# ---------------------------------------------------------------- public.xml

def read_public():
    """[(type, name, id or None)] in file order"""
    if not os.path.exists(PUBLIC):
        return []
    return [(e.get("type"), e.get("name"), int(e.get("id"), 16) if e.get("id") else None)
            for e in ET.parse(PUBLIC).getroot().iter("public")]


def write_public(entries):
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             "<!-- The numbers the code uses for resources, pinned to names (build/resources.py ids adds new ones);",
             "     resources that the code uses by name only stand without a number. -->",
             "<resources>"]
    for typ, name, num in sorted(entries, key=lambda e: (TYPE_IDS[e[0]], e[2] is None, e[2] or 0, e[1])):
        lines.append('    <public type="%s" name="%s"%s/>' % (typ, name, ' id="0x%08x"' % num if num else ""))
    lines.append("</resources>")
    os.makedirs(os.path.dirname(PUBLIC), exist_ok=True)
    with open(PUBLIC, "w", encoding="utf-8") as f:
        f.write("\n".join(lines) + "\n")


def library_symbols():
    syms = set()
    for rtxt in glob.glob(AARS + "/*/unpacked/R.txt"):
        for line in open(rtxt):
            p = line.split(" ")
            if len(p) >= 3:
                syms.add((p[1], p[2]))
    return syms


def java_name(name):
    return name.replace(".", "_")


def cmd_ids():
    numbers, names = scan()
    entries = read_public()
    have_num = {e[2] for e in entries if e[2]}
    taken = {(e[0], java_name(e[1])) for e in entries}
    lib = {(t, java_name(n)) for t, n in library_symbols()}
    by_number, by_binding = mapper_layouts()
    ids = binding_ids(by_binding, numbers)
    added = 0

    def take(typ, name, exact):
        name = re.sub(r"[^\w.]", "_", name).strip("_") or typ
        if typ != "style":
            name = name.replace(".", "_")
        if name[0].isdigit():
            name = typ + "_" + name
        cand, k = name, 2
        # an exact name (from the code's own text) may be a resource the code also uses by name, or a library's
        while (typ, java_name(cand)) in taken or (not exact and (typ, java_name(cand)) in lib) \
                or (not exact and (typ, java_name(cand)) in names_used):
            cand, k = "%s_%d" % (name, k), k + 1
        taken.add((typ, java_name(cand)))
        return cand

    names_used = {(t, n) for (t, n) in names}
    for n in sorted(numbers):
        if n in have_num:
            continue
        typ = TYPES[(n >> 16) & 0xff]
        name, exact = None, False
        if n in KNOWN:
            name, exact = KNOWN[n], True
        elif typ == "layout" and n in by_number:
            name, exact = by_number[n], True
        elif typ == "id" and n in ids:
            name = ids[n]
        if name is None:
            cands = [c for c in (context_name(u, typ) for u in numbers[n]) if c]
            exacts = [c for c in cands if c[1]]
            if exacts:
                name, exact = exacts[0]
            elif cands:
                name = collections.Counter(c[0] for c in cands).most_common(1)[0][0]
            elif enclosing_method(numbers[n][0]):
                name = class_base(numbers[n][0].path) + "_" + enclosing_method(numbers[n][0])
            else:
                name = class_base(numbers[n][0].path) + "_" + typ
        if not exact and n not in KNOWN and not (typ == "layout" and n in by_number):
            base = class_base(numbers[n][0].path)
            tail = name[len(base) + 1:] if name.startswith(base + "_") else name
            if re.fullmatch(r"this|super|object|\w?\d+|[a-z]\d*|%s|execute_bindings|update_registration|"
                            r"int_value|put|create|invoke|run|accept" % re.escape(base), tail):
                name = base + "_" + typ
        entries.append((typ, take(typ, name, exact), n))
        added += 1
    named = 0
    for (typ, name) in sorted(names):
        if typ == "styleable" or (typ, name) in taken or (typ, name) in lib:
            continue
        entries.append((typ, name, None))
        taken.add((typ, name))
        named += 1
    write_public(entries)
    print("public.xml: %d entries (%d numbers and %d names added)" % (len(entries), added, named))


# ---------------------------------------------------------------- defined resources

def defined():
    """(type, java name) defined by src/main/res or a library"""
    out = set(library_symbols())
    for path in glob.glob(RES + "/*/*"):
        folder = os.path.basename(os.path.dirname(path)).split("-")[0]
        if folder == "values":
            if os.path.basename(path) == "public.xml":
                continue
            for e in ET.parse(path).getroot():
                tag, name = e.tag, e.get("name")
                if not name:
                    continue
                if tag == "item":
                    tag = e.get("type")
                elif tag == "declare-styleable":
                    for a in e.iter("attr"):
                        if ":" not in a.get("name"):
                            out.add(("attr", a.get("name")))
                    tag = "styleable"
                elif tag in ("string-array", "integer-array"):
                    tag = "array"
                out.add((tag, java_name(name)))
                for i in e.iter("item"):
                    pass
        else:
            out.add((folder, os.path.basename(path).split(".")[0]))
    return out


PALETTE = ["#1E88E5", "#43A047", "#E53935", "#FB8C00", "#8E24AA", "#00897B", "#546E7A", "#3949AB"]
NAMED_COLOURS = [("transparent", "#00000000"), ("white", "#FFFFFF"), ("black", "#000000"), ("background", "#FFFFFF"),
                 ("text", "#212121"), ("red", "#E53935"), ("green", "#43A047"), ("orange", "#FB8C00"),
                 ("blue", "#1E88E5"), ("grey", "#757575"), ("gray", "#757575"), ("yellow", "#FDD835")]


def colour(name):
    for word, value in NAMED_COLOURS:
        if word in name.lower():
            return value
    return PALETTE[sum(map(ord, name)) % len(PALETTE)]


def text_of(name, path):
    base = class_base(path) + "_"
    words = (name[len(base):] if name.startswith(base) and len(name) > len(base) else name)
    if words in ("title", "text", "label", "name", "description", "message", "subtitle", "string"):
        words = re.sub(r"_(fragment|activity|presenter|view_model|screen|dialog)$", "", base[:-1])
    words = re.sub(r"_\d+$", "", words)
    words = re.sub(r"(?<=.)_(title|text|label|name|content_description|description|message|string)$", "", words)
    words = words.replace("_", " ").replace(".", " ").strip()
    return (words[:1].upper() + words[1:]) if words else name


def format_args(use):
    """How many arguments getString(N, ...) passes after the number."""
    after = use.line[use.col:]
    m = re.match(r"\w+\s*,", after)
    if not m or not re.search(r"(getString|stringResource|a_2\.a|getQuantityString)\s*\([^()]*$", use.line[:use.col]):
        return 0
    depth, count = 0, 1
    for ch in after[m.end():]:
        if ch in "([{":
            depth += 1
        elif ch in ")]}":
            if depth == 0:
                break
            depth -= 1
        elif ch == "," and depth == 0:
            count += 1
    return count


def value_xml(typ, name, use):
    if typ == "string":
        text = text_of(name, use.path if use else "")
        n = format_args(use) if use else 0
        text += "".join(" %%%d$s" % (k + 1) for k in range(n))
        return '<string name="%s">%s</string>' % (name, text.replace("'", "\\'").replace("&", "&amp;"))
    if typ == "color":
        return '<color name="%s">%s</color>' % (name, colour(name))
    if typ == "dimen":
        low = name.lower()
        size = "14sp" if "text" in low or "font" in low else "1dp" if "stroke" in low or "line_width" in low \
            else "4dp" if "radius" in low else "48dp" if "height" in low else "16dp"
        return '<dimen name="%s">%s</dimen>' % (name, size)
    if typ == "integer":
        return '<integer name="%s">10</integer>' % name
    if typ == "bool":
        return '<bool name="%s">false</bool>' % name
    if typ == "attr":
        return '<attr name="%s" format="%s"/>' % (name, "boolean" if name.startswith("state_") else "reference")
    if typ == "style":
        # AppTheme.X takes AppTheme as its parent (by its name); others stand alone
        return '<style name="%s"%s/>' % (name, "" if name.startswith("AppTheme.") else ' parent=""')
    if typ == "array":
        return '<array name="%s"/>' % name
    if typ == "plurals":
        return '<plurals name="%s"><item quantity="other">%s</item></plurals>' % (name, text_of(name, ""))
    return None


def shape_xml(name):
    # A solid 24dp square as a <vector>: Views draw it as they would a <shape>, and Compose's painterResource, which
    # draws only vectors and bitmaps, draws it too.
    return ('<?xml version="1.0" encoding="utf-8"?>\n'
            '<vector xmlns:android="http://schemas.android.com/apk/res/android"\n'
            '    android:width="24dp" android:height="24dp" android:viewportWidth="24" android:viewportHeight="24">\n'
            '    <path android:fillColor="%s" android:pathData="M0,0h24v24h-24z" />\n'
            '</vector>\n' % colour(name))


VALUE_FILES = {"string": "strings", "plurals": "strings", "color": "colors", "dimen": "dimens", "integer": "integers",
               "bool": "bools", "attr": "attrs", "style": "styles", "array": "arrays"}


def add_values(typ, lines):
    path = "%s/values/%s.xml" % (RES, VALUE_FILES[typ])
    text = open(path, encoding="utf-8").read() if os.path.exists(path) else \
        '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n</resources>\n'
    i = text.rindex("</resources>")
    text = text[:i] + "".join("    %s\n" % l for l in lines) + text[i:]
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)


def cmd_define(files):
    if not files:
        pending = set(l.strip() for l in open(PENDING)) if os.path.exists(PENDING) else set()
        files = [p for p in sources() if p not in pending]
    numbers, names = scan([f for f in files if os.path.exists(f)])
    entries = read_public()
    by_num = {e[2]: (e[0], e[1]) for e in entries if e[2]}
    known = {(e[0], java_name(e[1])): e[1] for e in entries}
    have = defined()
    wanted = collections.OrderedDict()
    for n, uses in sorted(numbers.items()):
        if n in by_num:
            wanted.setdefault(by_num[n], uses[0])
        else:
            print("not in public.xml (run: python3 build/resources.py ids): 0x%08x" % n, file=sys.stderr)
    for (typ, name), paths in sorted(names.items()):
        if (typ, name) in known:
            wanted.setdefault((typ, known[(typ, name)]), None)
    values, files_written = collections.defaultdict(list), 0
    by_number, by_binding = mapper_layouts()
    layout_numbers = {v: k for k, v in by_number.items()}
    # A binding that compiles is inflated with its layout, though only the (pending) mapper names that layout.
    compiled = set(os.path.basename(f)[:-5] for f in files if f.endswith(".java"))
    for cls, layouts in sorted(by_binding.items()):
        if cls in compiled:
            for name in layouts:
                wanted.setdefault(("layout", name), None)
    for (typ, name), use in wanted.items():
        if typ == "id" or (typ, java_name(name)) in have:
            continue
        if typ in ("drawable", "mipmap"):
            os.makedirs("%s/%s" % (RES, typ), exist_ok=True)
            with open("%s/%s/%s.xml" % (RES, typ, name), "w", encoding="utf-8") as f:
                f.write(shape_xml(name))
            files_written += 1
        elif typ == "layout":
            os.makedirs(RES + "/layout", exist_ok=True)
            with open("%s/layout/%s.xml" % (RES, name), "w", encoding="utf-8") as f:
                f.write(arrange(layout_xml(name, by_binding, by_num), name))
            files_written += 1
        elif typ == "menu":
            os.makedirs(RES + "/menu", exist_ok=True)
            with open("%s/menu/%s.xml" % (RES, name), "w", encoding="utf-8") as f:
                f.write('<?xml version="1.0" encoding="utf-8"?>\n'
                        '<menu xmlns:android="http://schemas.android.com/apk/res/android" />\n')
            files_written += 1
        else:
            line = value_xml(typ, name, use)
            if line:
                values[typ].append(line)
            else:
                print("no plain form for %s/%s: write it by hand" % (typ, name), file=sys.stderr)
    for typ, lines in values.items():
        add_values(typ, lines)
    print("defined %d values and %d files" % (sum(map(len, values.values())), files_written))


def layout_xml(name, by_binding, by_num):
    """A layout with the views that its binding class looks up: the root with its tag, each view with an id the
    binding's id table names, the others with the tags binding_N."""
    binding = next((b for b, ls in by_binding.items() if name in ls), None)
    path = next(iter(glob.glob(SRC + "/**/%s.java" % binding, recursive=True)), None) if binding else None
    if binding and not path:
        print("layout/%s: its binding %s is not a Java file here; a plain root only" % (name, binding), file=sys.stderr)
    head = '<?xml version="1.0" encoding="utf-8"?>\n'
    ns = 'xmlns:android="http://schemas.android.com/apk/res/android"'
    if not path:
        return head + '<FrameLayout %s\n    android:layout_width="match_parent"\n' \
                      '    android:layout_height="wrap_content" />\n' % ns
    text = strip_comments(open(path, encoding="utf-8").read())[0]
    imports = dict((i.split(".")[-1], i) for i in re.findall(r"import\s+([\w.]+);", text))
    arr = re.search(r"Object\[\]\s+(\w+)\s*\)", text)
    arr = arr.group(1) if arr else "bindings"
    count = re.search(r"mapBindings\([^,]+,[^,]+,\s*(\d+)", text)
    count = int(count.group(1)) if count else 1
    ids = {int(k): int(n) for n, k in re.findall(r"\.put\(\s*(?:\(int\)\s*)?(21[34]\d{7})\s*,\s*(\d+)\s*\)", text)}

    def tag_of(k):
        m = re.search(r"\(\s*([\w.]+)\s*\)\s*%s\[%d\]" % (arr, k), text)
        simple = m.group(1) if m else "View"
        full = imports.get(simple.split(".")[0], simple)
        return simple if full.startswith(("android.widget.", "android.view.")) or "." not in full else full

    includes = {}  # index -> (parent index, layout name)
    for parent, names, indexes in re.findall(r"setIncludes\(\s*(\d+)\s*,\s*new String\[\]\s*\{([^}]*)\}\s*,"
                                             r"\s*new int\[\]\s*\{([^}]*)\}", text):
        for layout, k in zip(re.findall(r"\"(\w+)\"", names), re.findall(r"\d+", indexes)):
            includes[int(k)] = (int(parent), layout)
    root = tag_of(0) if re.search(r"%s\[0\]" % arr, text) else "FrameLayout"

    def view(k, indent):
        pad = " " * indent
        if k in includes:
            return '%s<include layout="@layout/%s" />' % (pad, includes[k][1])
        attrs = ('android:id="@+id/%s"' % by_num[ids[k]][1]) if k in ids and ids[k] in by_num \
            else 'android:tag="binding_%d"' % k
        inner = [view(c, indent + 4) for c in range(1, count) if includes.get(c, (None,))[0] == k]
        head_ = '%s<%s\n%s    %s\n%s    android:layout_width="wrap_content"\n%s    android:layout_height="wrap_content"' \
            % (pad, tag_of(k), pad, attrs, pad, pad)
        return head_ + (" />" if not inner else ">\n" + "\n".join(inner) + "\n%s</%s>" % (pad, tag_of(k)))

    top = [k for k in range(1, count) if includes.get(k, (0,))[0] == 0 or k not in includes]
    children = [view(k, 4) for k in top if not (k in includes and includes[k][0] != 0)]
    out = head + '<%s %s\n    android:layout_width="match_parent"\n    android:layout_height="wrap_content"\n' \
                 '    android:tag="layout/%s_0"' % (root, ns, name)
    if not children:
        return out + " />\n"
    if root.endswith("ScrollView"):
        children = ['    <LinearLayout\n        android:layout_width="match_parent"\n'
                    '        android:layout_height="wrap_content"\n        android:orientation="vertical">'] + \
                   ["    " + c.replace("\n", "\n    ") for c in children] + ["    </LinearLayout>"]
    return out + ">\n" + "\n".join(children) + "\n</%s>\n" % root


# ---------------------------------------------------------------- arrangement: views one below another

ANDROID, APP, TOOLS = ("http://schemas.android.com/apk/res/android", "http://schemas.android.com/apk/res-auto",
                       "http://schemas.android.com/tools")
PREFIX = {ANDROID: "android", APP: "app", TOOLS: "tools"}
A, AP = "{%s}" % ANDROID, "{%s}" % APP
HELPERS = ("Guideline", "Barrier", "Group", "Flow", "Layer", "Placeholder")  # ConstraintLayout's helpers: no place
FILLS_AT_RUN_TIME = {re.compile(r"(Chart|ChartView|TachoView|WebView|PlayerView|PDFView|CircleView|BorderView|"
                                r"GoalAreasView)$"): "240dp",
                     re.compile(r"ViewPager2?$"): "300dp",  # a page: its texts and picture
                     re.compile(r"LottieAnimationView$"): "96dp"}
SINGLE_CHILD = re.compile(r"(FrameLayout|CardView|SwipeRefreshLayout|ScrollView|BottomSheetLayout)$")


def laid_out(e):
    """Whether a view already has a place in its parent that was given by hand."""
    return any(k.startswith(AP + "layout_constraint") or k.startswith(A + "layout_below") or
               k.startswith(A + "layout_gravity") or k.startswith(AP + "layout_behavior") for k in e.attrib)


def set_default(e, key, value, was=("wrap_content",)):
    if e.get(key) in (None,) + tuple(was):
        e.set(key, value)


def arrange_children(parent, name, counter):
    """Puts the children of a container one below another, each on the container's full width (a ConstraintLayout's
    children get an id where they have none, and a chain of constraints; the children of a frame are wrapped in a
    vertical LinearLayout); views that the program fills at run time get room to show it."""
    kids = [k for k in parent if isinstance(k.tag, str)]
    for k in kids:
        height = next((h for kind, h in FILLS_AT_RUN_TIME.items() if kind.search(k.tag)), None)
        if height:
            set_default(k, A + "layout_height", height)
        elif k.tag == "View":  # a divider: a plain view would take all the height it is offered
            set_default(k, A + "layout_height", "1dp", ("wrap_content", "match_parent"))
        if len(k):
            arrange_children(k, name, counter)
    kind = parent.tag.split(".")[-1]
    if not kids or any(laid_out(k) for k in kids):
        return
    if kind in ("LinearLayout", "LinearLayoutCompat"):
        if parent.get(A + "orientation") is None:
            parent.set(A + "orientation", "vertical")
        if parent.get(A + "orientation") == "vertical":
            for k in kids:
                if k.tag != "include" and not k.tag.endswith("ImageView"):
                    set_default(k, A + "layout_width", "match_parent")
    elif kind == "ConstraintLayout":
        above = None
        for k in sorted(kids, key=lambda k: not re.search(r"(Toolbar|AppBarLayout)$", k.tag)):  # a bar on top
            if k.tag.split(".")[-1] in HELPERS:
                continue
            if k.tag.endswith("BottomSheetLayout"):  # a sheet rises from the bottom, over the screen, as it shows
                set_default(k, A + "layout_width", "0dp", ("wrap_content", "match_parent"))
                set_default(k, A + "elevation", "24dp", ())  # above the buttons' own elevation
                for edge in ("Bottom_toBottomOf", "Start_toStartOf", "End_toEndOf"):
                    k.set(AP + "layout_constraint" + edge, "parent")
                continue
            if k.get(A + "id") is None:
                counter[0] += 1
                k.set(A + "id", "@+id/%s_place_%d" % (name, counter[0]))
            if k.tag == "include":
                set_default(k, A + "layout_width", "0dp", ("wrap_content", "match_parent"))
                set_default(k, A + "layout_height", "wrap_content")
            else:
                set_default(k, A + "layout_width", "0dp", ("wrap_content", "match_parent"))
            if above is None:
                k.set(AP + "layout_constraintTop_toTopOf", "parent")
            else:
                k.set(AP + "layout_constraintTop_toBottomOf", above)
            k.set(AP + "layout_constraintStart_toStartOf", "parent")
            k.set(AP + "layout_constraintEnd_toEndOf", "parent")
            above = k.get(A + "id").replace("@+id/", "@id/")
    elif SINGLE_CHILD.search(kind) and len(kids) > 1 and not any(k.tag == "include" for k in kids):
        column = ET.Element("LinearLayout", {A + "layout_width": "match_parent", A + "layout_height": "wrap_content",
                                             A + "orientation": "vertical"})
        for k in kids:
            parent.remove(k)
            if not k.tag.endswith("ImageView"):
                set_default(k, A + "layout_width", "match_parent")
            column.append(k)
        parent.insert(0, column)
    elif SINGLE_CHILD.search(kind) and len(kids) == 1 and kids[0].tag != "include":
        set_default(kids[0], A + "layout_width", "match_parent")


def xml_text(root):
    """The layout in the writer's form: one attribute a line, four spaces a level."""
    used = set()
    for e in root.iter():
        if isinstance(e.tag, str):
            used.update(k[1:].split("}")[0] for k in e.attrib if k.startswith("{"))
    ns = ['xmlns:%s="%s"' % (PREFIX[u], u) for u in (ANDROID, APP, TOOLS) if u in used or u == ANDROID]

    def attr(k):
        return PREFIX[k[1:].split("}")[0]] + ":" + k.split("}")[1] if k.startswith("{") else k

    def esc(v):
        return v.replace("&", "&amp;").replace("<", "&lt;").replace('"', "&quot;")

    def write(e, indent, first):
        pad = " " * indent
        if not isinstance(e.tag, str):
            return ["%s<!--%s-->" % (pad, e.text)]
        attrs = (["%s %s" % (e.tag, " ".join(ns))] if first else [e.tag]) + \
            ['%s="%s"' % (attr(k), esc(v)) for k, v in e.attrib.items()]
        head = ("\n%s    " % pad).join(attrs)
        if not len(e):
            return ["%s<%s />" % (pad, head)]
        out = ["%s<%s>" % (pad, head)]
        for c in e:
            out += write(c, indent + 4, False)
        return out + ["%s</%s>" % (pad, e.tag)]

    return '<?xml version="1.0" encoding="utf-8"?>\n' + "\n".join(write(root, 0, True)) + "\n"


WORDS = "build/layout-words.tsv"  # layout, view (tag or id), attribute, words, where the words come from


def layout_words():
    """layout -> [(view, attribute, string name, words)]: the words that the lost layouts held on their controls
    (a button's word, read from the handler it is bound to; a field's hint; a checkable item's label)."""
    out = collections.defaultdict(list)
    if os.path.exists(WORDS):
        for line in open(WORDS, encoding="utf-8"):
            cols = line.rstrip("\n").split("\t")
            if len(cols) >= 4 and not line.startswith("#") and cols[2] != "-" and cols[3]:
                view = re.sub(r"^@\+?id/", "", cols[1])
                out[cols[0]].append((view, cols[2], re.sub(r"\W", "_", "%s_%s_%s" % (cols[0], view, cols[2].split(":")[1])), cols[3]))
    return out


def put_words(root, words):
    """Gives each view of the table that has no such attribute yet its words, as a string resource."""
    for e in root.iter():
        if not isinstance(e.tag, str):
            continue
        view = e.get(A + "tag") or re.sub(r"^@\+?id/", "", e.get(A + "id", ""))
        for name, attribute, string, _ in words:
            keys = [(A if attribute.startswith("android:") else AP) + attribute.split(":")[1]]
            if keys == [A + "text"] and e.tag.endswith("ToggleButton"):
                keys = [A + "textOn", A + "textOff"]  # a toggle shows its state's text, not android:text
            for key in keys:
                if name == view and e.get(key) is None:
                    e.set(key, "@string/" + string)


def arrange(text, name):
    """The layout with its views one below another, and the words of its controls; a layout that places any view
    itself keeps its places."""
    root = ET.fromstring(text, parser=ET.XMLParser(target=ET.TreeBuilder(insert_comments=True)))
    before = xml_text(root)
    if not any(laid_out(e) for e in root.iter() if isinstance(e.tag, str)):
        arrange_children(root, name, [0])
    put_words(root, layout_words().get(name, []))
    return text if xml_text(root) == before else xml_text(root)


def cmd_arrange(files):
    with open(RES + "/values/strings_layout_words.xml", "w", encoding="utf-8") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- The words of the written layouts\' controls (%s). -->\n'
                '<resources>\n' % WORDS)
        for words in layout_words().values():
            for _, _, string, text in words:
                f.write('    <string name="%s">%s</string>\n' % (string, text.replace("&", "&amp;").replace("<", "&lt;")
                                                                     .replace("'", "\\'").replace('"', '\\"')))
        f.write("</resources>\n")
    for path in files or sorted(glob.glob(RES + "/layout/*.xml")):
        name = os.path.basename(path)[:-4]
        text = open(path, encoding="utf-8").read()
        new = arrange(text, name)
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)


def cmd_missing():
    have = defined()
    miss = [(t, n, i) for t, n, i in read_public() if t != "id" and (t, java_name(n)) not in have]
    for t, n, i in miss:
        print("%s/%s%s" % (t, n, " 0x%08x" % i if i else ""))
    print("%d of %d public.xml entries are not defined yet" % (len(miss), len(read_public())), file=sys.stderr)


if __name__ == "__main__":
    cmd = sys.argv[1] if len(sys.argv) > 1 else "ids"
    if cmd == "ids":
        cmd_ids()
    elif cmd == "missing":
        cmd_missing()
    elif cmd == "define":
        from_files = sys.argv[2:]
        cmd_define(from_files)
    elif cmd == "arrange":
        cmd_arrange(sys.argv[2:])
    else:
        sys.exit(__doc__)
