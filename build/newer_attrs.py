#!/usr/bin/env python3
"""newer_attrs.py GEN_DIR LIST...: gives the R classes aapt wrote the framework attributes that build/fix_res.py
took out of the libraries' styleables (Debian's aapt knows no attribute newer than Android 10). The libraries read
them at run time (androidx.core's colour-state-list and font inflaters ask for ColorStateListItem_android_lStar,
FontFamilyFont_android_ttcIndex ...), and the Android that Robolectric runs knows them. Each LIST file holds lines
"STYLEABLE ATTR"; each attribute joins its styleable's array in id order, and the array's indices follow."""
import os, re, sys

IDS = {"lStar": 16844359, "dialogCornerRadius": 16844145, "fontVariationSettings": 16844144, "ttcIndex": 16844143,
       "windowLayoutInDisplayCutoutMode": 16844166}
gen, lists = sys.argv[1], sys.argv[2:]
wanted = {}
for f in lists:
    for line in open(f):
        s, a = line.split()
        if a in IDS:
            wanted.setdefault(s, set()).add(a)
for top, _, files in os.walk(gen):
    for f in files:
        if f != "R.java":
            continue
        p = os.path.join(top, f)
        src = original = open(p, encoding="utf-8").read()
        names = set(re.findall(r"public static final int\[\] (\w+) = \{", src))
        for s, attrs in wanted.items():
            m = re.search(r"(public static final int\[\] %s = \{)([^}]*)(\};)" % s, src)
            if not m:
                continue
            old = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", m.group(2))]
            add = [a for a in sorted(attrs) if "%s_android_%s" % (s, a) not in src]
            if not add:
                continue
            new = sorted(old + [IDS[a] for a in add])
            body = "\n            " + ", ".join("0x%08x" % v for v in new) + "\n        "
            src = src[:m.start()] + m.group(1) + body + m.group(3) + src[m.end():]
            longer = [n for n in names if n.startswith(s + "_")]

            def index(c):
                if any(c.group(1).startswith(n[len(s) + 1:] + "_") or c.group(1) == n[len(s) + 1:] for n in longer):
                    return c.group(0)
                return c.group(0).replace("= %s;" % c.group(2), "= %d;" % new.index(old[int(c.group(2))]))
            src = re.sub(r"public static final int %s_(\w+) = (\d+);" % s, index, src)
            consts = "".join("        public static final int %s_android_%s = %d;\n" % (s, a, new.index(IDS[a])) for a in add)
            m = re.search(r"public static final int\[\] %s = \{[^}]*\};\n" % s, src)
            src = src[:m.end()] + consts + src[m.end():]
        if src != original:
            open(p, "w", encoding="utf-8").write(src)
