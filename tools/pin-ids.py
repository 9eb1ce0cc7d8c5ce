#!/usr/bin/env python3
"""Pins resource ids from the shipped R.java (src/main/java/com/priteza/R.java).
  pin-ids.py stable <ids-pass1.txt> <shipped R.java> <stable-ids.txt>
      pass 1 (--emit-ids) gives the real names (R fields mangle '.' to '_'); write aapt2 --stable-ids lines
  pin-ids.py check <generated R.java> <shipped R.java>
      every id of the shipped R must stand, with the same value, in the R that aapt2 generated"""
import os, re, sys

FIELD = re.compile(r"public static (?:final )?int ([A-Za-z0-9_]+)\s*=\s*(0x[0-9a-fA-F]+|\d+);")
CLASS = re.compile(r"public static (?:final )?class ([a-z_]+)")

def fields(path):
    """-> {(type, field): value} for every int field outside styleable"""
    out, typ = {}, None
    for line in open(path):
        m = CLASS.search(line)
        if m:
            typ = m.group(1)
            continue
        m = FIELD.search(line)
        if m and typ != "styleable":
            out[(typ, m.group(1))] = int(m.group(2), 0)
    return out

def package(path):
    return re.search(r"^package ([\w.]+);", open(path).read(), re.M).group(1)

if sys.argv[1] == "stable":
    ids, shipped, dest = sys.argv[2:5]
    real = {}
    for line in open(ids):
        name = line.split()[0].split(":", 1)[1]          # type/real.name
        typ, res = name.split("/", 1)
        real[(typ, re.sub(r"[.:-]", "_", res))] = name
    pkg = package(shipped)
    with open(dest, "w") as f:
        for (typ, field), value in fields(shipped).items():
            f.write(f"{pkg}:{real.get((typ, field), typ + '/' + field)} = 0x{value:08x}\n")
elif sys.argv[1] == "check":
    gen, shipped = fields(sys.argv[2]), fields(sys.argv[3])
    missing_ok = os.environ.get("PIN_MISSING_OK") == "1"   # until res/ holds every pinned resource
    bad = [f"{t}.{n}: pinned 0x{v:08x}, built {('0x%08x' % gen[(t, n)]) if (t, n) in gen else 'no such resource'}"
           for (t, n), v in sorted(shipped.items())
           if gen.get((t, n)) != v and not (missing_ok and (t, n) not in gen)]
    for b in bad:
        print("pinned id not kept: " + b)
    print(f"pinned ids: {sum(1 for k, v in shipped.items() if gen.get(k) == v)} of {len(shipped)} kept")
    sys.exit(1 if bad else 0)
