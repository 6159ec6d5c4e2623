#!/usr/bin/env python3
"""nav_r.py GEN_DIR NAV_DIR: the navigation graphs went to aapt as xml resources (Debian's aapt 1 knows no
res/navigation); each R.java under GEN_DIR gets a class navigation that gives every graph its xml resource's value."""
import os, re, sys

gen, nav = sys.argv[1], sys.argv[2]
graphs = sorted(f[:-4] for f in os.listdir(nav) if f.endswith(".xml")) if os.path.isdir(nav) else []
if graphs:
    for top, _, files in os.walk(gen):
        if "R.java" not in files:
            continue
        path = os.path.join(top, "R.java")
        text = open(path, encoding="utf-8").read()
        m = re.search(r"public static final class xml \{(.*?)\n    \}", text, re.S)
        if not m:
            continue
        values = dict(re.findall(r"public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+);", m.group(1)))
        lines = "".join(f"        public static final int {g}={values[g]};\n" for g in graphs if g in values)
        cls = "public static final class navigation {\n" + lines + "    }\n    "
        text = text[:m.start()] + cls + text[m.start():]
        open(path, "w", encoding="utf-8").write(text)
