#!/usr/bin/env python3
"""fix_res.py RES_DIR: rewrites an unpacked library's res/ in place into the form Debian's aapt (Android 10) reads.
Resources for API 30 and up, and the newer framework attributes the libraries name, are left out; aapt2's
<id>/<macro> tags become aapt's <item type="id"> or go; an attribute named twice in one styleable is kept once."""
import os, re, shutil, sys

NEWER = "lStar|dialogCornerRadius|fontVariationSettings|ttcIndex|windowLayoutInDisplayCutoutMode|shortcutCategories|actionBarTheme_unused"
res = sys.argv[1]
macros = {}
newer = set()  # (styleable, attribute) taken out: build/newer_attrs.py gives them back to the R classes
for d in os.listdir(res):
    m = re.search(r"-v(\d+)(-|$)", d)
    if m and int(m.group(1)) >= 30:
        shutil.rmtree(os.path.join(res, d))
for d in os.listdir(res):
    if not d.startswith("values"):
        continue
    for f in os.listdir(os.path.join(res, d)):
        p = os.path.join(res, d, f)
        s = open(p, encoding="utf-8").read()
        t = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', s)
        t = re.sub(r"<id name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', t)
        for m in re.finditer(r"<macro name=\"([^\"]+)\">(.*?)</macro>", t, flags=re.S):
            macros[m.group(1)] = m.group(2).strip()
        t = re.sub(r"<macro\b[^>]*?(/>|>.*?</macro>)", "", t, flags=re.S)
        t = re.sub(r"<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", r'<item name="\1" type="dimen">\2</item>', t)
        t = re.sub(r"<dimen name=\"([^\"]+)\">(-?[0-9.]+)</dimen>", r'<item name="\1" type="dimen" format="float">\2</item>', t)
        t = re.sub(r"<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", r'<attr name="\1"', t)
        for b in re.finditer(r"<declare-styleable name=\"([^\"]+)\"(.*?)</declare-styleable>", t, flags=re.S):
            newer.update((b.group(1), a) for a in re.findall(r"<attr name=\"android:(%s)\"" % NEWER, b.group(2)))
        t = re.sub(r"<(attr|item) name=\"android:(%s)\"[^>]*?(/>|>.*?</\1>)" % NEWER, "", t, flags=re.S)

        def dedupe(block):
            seen = set()
            def one(m):
                if m.group(1) in seen:
                    return ""
                seen.add(m.group(1))
                return m.group(0)
            return re.sub(r"<attr name=\"([^\"]+)\"\s*/>", one, block.group(0))
        t = re.sub(r"<declare-styleable\b.*?</declare-styleable>", dedupe, t, flags=re.S)
        if t != s:
            open(p, "w", encoding="utf-8").write(t)
# aapt knows no @macro: each use takes the macro's value; aapt2's forward @id/ references become @+id/
for top, _, files in os.walk(res):
    for f in files:
        if not f.endswith(".xml"):
            continue
        p = os.path.join(top, f)
        s = open(p, encoding="utf-8").read()
        t = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), s)
        if not os.path.basename(top).startswith("values"):
            t = t.replace('="@id/', '="@+id/')
        if t != s:
            open(p, "w", encoding="utf-8").write(t)
with open(os.path.join(res, "..", "newer-attrs.txt"), "w") as out:
    out.writelines("%s %s\n" % n for n in sorted(newer))
