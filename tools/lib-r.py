#!/usr/bin/env python3
"""Writes each library's R.java with only the symbols its AAR's R.txt lists, valued from the
app's linked R.txt (as AGP does), instead of aapt2's --extra-packages copies of the whole table.
Usage: lib-r.py <app R.txt> <r-out-dir> <aar-dir>..."""
import os, re, sys

def read(path):
    out = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return out

app = read(sys.argv[1])
rdir = sys.argv[2]
packages = {}
for d in sys.argv[3:]:
    rtxt, man = os.path.join(d, "R.txt"), os.path.join(d, "AndroidManifest.xml")
    if not (os.path.isfile(rtxt) and os.path.isfile(man)):
        continue
    m = re.search(r'package="([^"]+)"', open(man).read())
    if not m:
        continue
    syms = packages.setdefault(m.group(1), {})
    for key in read(rtxt):
        if key in app:
            syms[key] = app[key]
        elif key[0] == "styleable" and "_android_" in key[1]:
            # a framework attr newer than the framework aapt2 links against (android:lStar) was
            # dropped from its styleable: read the library's own attr of that name instead
            own = (key[0], key[1].replace("_android_", "_", 1))
            if own in app:
                syms[key] = app[own]
for pkg, syms in packages.items():
    if not syms:
        continue
    types = {}
    for (typ, name), value in syms.items():
        types.setdefault(typ, []).append((name, value))
    dest = os.path.join(rdir, *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(dest), exist_ok=True)
    with open(dest, "w") as f:
        f.write(f"package {pkg};\n\npublic final class R {{\n")
        for typ in sorted(types):
            f.write(f"  public static final class {typ} {{\n")
            for name, (kind, value) in sorted(types[typ]):
                if kind == "int[]":
                    f.write(f"    public static final int[] {name} = new int[] {value};\n")
                else:
                    f.write(f"    public static final int {name} = {value};\n")
            f.write("  }\n")
        f.write("}\n")
print(f"library R classes from their own R.txt: {sum(1 for s in packages.values() if s)}")
