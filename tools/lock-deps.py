#!/usr/bin/env python3
"""Compute the full runtime closure of Android/KMP dependencies the way Gradle would
(Gradle module metadata .module first, .pom as fallback; 'available-at' redirects for KMP
root artifacts; highest version wins; dependencyConstraints align versions) and write a
flat, non-transitive <dependency> list (with real <type> aar/jar) into deps/pom.xml between
the markers <!-- LOCK:BEGIN --> and <!-- LOCK:END -->.
Files are fetched with the ordinary Maven client (mvn dependency:get) into ~/.m2.
Usage: tools/lock-deps.py tools/deps.in deps/pom.xml        (run once per dependency change)
deps.in: one 'group:artifact:version' per line; '#' comments; 'exclude group:artifact' lines."""
import json, os, re, subprocess, sys, xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

M2 = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))

def path(g, a, v, ext):
    return os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.{ext}")

_missing = set()
def fetch(g, a, v, ext):
    p = path(g, a, v, ext)
    if os.path.exists(p): return p
    key = (g, a, v, ext)
    if key in _missing: return None
    r = subprocess.run(["mvn", "-q", "-B", "dependency:get", "-Dtransitive=false",
                        f"-Dartifact={g}:{a}:{v}:{ext}"], capture_output=True, text=True)
    if r.returncode == 0 and os.path.exists(p): return p
    _missing.add(key); return None

def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit(): out.append((2, int(p), ""))
        else:
            q = p.lower()
            rank = {"dev":0,"alpha":1,"a":1,"beta":2,"b":2,"rc":3,"cr":3}.get(re.sub(r"\d+","",q), 1)
            out.append((0 if rank < 3 else 1, rank, q))
    return out + [(1.5, 0, "")]

def vmax(a, b): return a if b is None or vkey(a) >= vkey(b) else b

def ver_of(d):
    v = d.get("version", {})
    return v.get("strictly") or v.get("requires") or v.get("prefers")

def score(var):
    at = var.get("attributes", {})
    if at.get("org.gradle.category", "library") != "library": return -1
    if at.get("org.gradle.usage") not in ("java-runtime", "java-runtime-jars"): return -1
    if at.get("org.gradle.docstype"): return -1
    s = 0
    plat = at.get("org.jetbrains.kotlin.platform.type")
    if plat == "androidJvm": s += 8
    elif plat == "jvm": s += 4
    elif plat is not None: return -1
    env = at.get("org.gradle.jvm.environment")
    if env == "android": s += 2
    if at.get("com.android.build.api.attributes.BuildTypeAttr", "release") == "release": s += 1
    return s

_info = {}
def info(g, a, v):
    """-> dict(target=(g,a,v), ext, deps=[(g,a,v,excludes)], constraints=[(g,a,v)])"""
    key = (g, a, v)
    if key in _info: return _info[key]
    res = None
    mp = fetch(g, a, v, "module")
    if mp:
        m = json.load(open(mp))
        vs = sorted(m.get("variants", []), key=score, reverse=True)
        vs = [x for x in vs if score(x) >= 0]
        if vs:
            var = vs[0]
            if "available-at" in var:
                t = var["available-at"]
                res = dict(info(t["group"], t["module"], t["version"]))
                res["alias"] = True
            else:
                files = var.get("files", [])
                ext = files[0]["url"].rsplit(".", 1)[-1] if files else None
                deps = []
                for d in var.get("dependencies", []):
                    if d.get("attributes", {}).get("org.gradle.category") in ("platform", "enforced-platform"): continue
                    dv = ver_of(d)
                    if dv: deps.append((d["group"], d["module"], dv,
                                        {(e.get("group","*"), e.get("module","*")) for e in d.get("excludes", [])}))
                cons = [(c["group"], c["module"], ver_of(c)) for c in var.get("dependencyConstraints", []) if ver_of(c)]
                res = dict(target=(g, a, v), ext=ext, deps=deps, constraints=cons)
    if res is None:
        res = pom_info(g, a, v)
    _info[key] = res
    return res

NS = "{http://maven.apache.org/POM/4.0.0}"
def pom_info(g, a, v):
    pp = fetch(g, a, v, "pom")
    if not pp:   # version not served: tolerated unless it is the finally selected one
        return dict(target=(g, a, v), ext=None, deps=[], constraints=[], missing=True)
    root = ET.parse(pp).getroot()
    def t(e, n):
        x = e.find(NS + n); return x.text.strip() if x is not None and x.text else None
    props = {"project.version": v, "project.groupId": g, "version": v}
    for pr in root.findall(NS + "properties/*"): props[pr.tag.replace(NS, "")] = (pr.text or "").strip()
    par = root.find(NS + "parent")
    if par is not None: props.setdefault("project.parent.version", t(par, "version"))
    def sub(s):
        return re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    pack = t(root, "packaging") or "jar"
    ext = "aar" if pack == "aar" else "jar"
    deps = []
    for d in root.findall(NS + "dependencies/" + NS + "dependency"):
        if (t(d, "scope") or "compile") not in ("compile", "runtime"): continue
        if (t(d, "optional") or "false") == "true": continue
        dv = sub(t(d, "version"))
        if not dv or "$" in dv: continue
        dv = dv.strip("[]()").split(",")[0]
        ex = {(t(e, "groupId"), t(e, "artifactId")) for e in d.findall(NS + "exclusions/" + NS + "exclusion")}
        deps.append((sub(t(d, "groupId")), sub(t(d, "artifactId")), dv, ex))
    return dict(target=(g, a, v), ext=ext, deps=deps, constraints=[])

def excluded(g, a, ex):
    return any((eg in ("*", g)) and (ea in ("*", a)) for eg, ea in ex)

def main():
    spec, pom = sys.argv[1], sys.argv[2]
    roots, gex = [], set()
    for line in open(spec):
        line = line.split("#")[0].strip()
        if not line: continue
        if line.startswith("exclude "):
            gg, aa = line.split()[1].split(":"); gex.add((gg, aa)); continue
        g, a, v = line.split(":"); roots.append((g, a, v))
    sel = {}
    for g, a, v in roots: sel[(g, a)] = vmax(v, sel.get((g, a)))
    pinned = {(g, a): v for g, a, v in roots}   # versions written in deps.in win (like Gradle 'strictly')
    while True:
        before = dict(sel)
        seen, queue, cons = set(), [(g, a, frozenset()) for g, a, _ in roots], {}
        while queue:
            # prefetch in parallel
            with ThreadPoolExecutor(8) as ex: list(ex.map(lambda q: info(q[0], q[1], sel[(q[0], q[1])]), queue))
            nxt = []
            for g, a, exs in queue:
                if (g, a) in seen: continue
                seen.add((g, a))
                i = info(g, a, sel[(g, a)])
                for cg, ca, cv in i["constraints"]: cons[(cg, ca)] = vmax(cv, cons.get((cg, ca)))
                for dg, da, dv, dex in i["deps"]:
                    if (dg, da) in gex or excluded(dg, da, exs): continue
                    if (dg, da) not in pinned: sel[(dg, da)] = vmax(dv, sel.get((dg, da)))
                    nxt.append((dg, da, frozenset(exs | dex)))
            queue = nxt
        for k, cv in cons.items():
            if k in seen and k not in pinned: sel[k] = vmax(cv, sel.get(k))
        if sel == before: break
    # collapse aliases (KMP root -> platform artifact)
    out = {}
    for g, a in sorted(seen):
        i = info(g, a, sel[(g, a)])
        tg, ta, tv = i["target"]
        if i.get("missing"): raise SystemExit(f"selected version not served: {g}:{a}:{sel[(g, a)]}")
        if i["ext"] is None: continue
        prev = out.get((tg, ta))
        if prev is None or vkey(tv) > vkey(prev[0]): out[(tg, ta)] = (tv, i["ext"])
    # order: dependents before their dependencies (AGP resource priority order); the
    # build overlays resources in the reverse order, so a library overrides what it depends on
    edges = {}
    for g, a in seen:
        i = info(g, a, sel[(g, a)])
        src = i["target"][:2]
        for dg, da, _, _ in i["deps"]:
            if (dg, da) in seen:
                edges.setdefault(src, set()).add(info(dg, da, sel[(dg, da)])["target"][:2])
    order, done = [], set()
    def visit(n):
        if n in done: return
        done.add(n)
        for m in sorted(edges.get(n, ())): visit(m)
        order.append(n)
    for g, a, _ in roots: visit(info(g, a, sel[(g, a)])["target"][:2])
    for k in sorted(out): visit(k)
    order = [k for k in reversed(order) if k in out]
    lines = []
    for (g, a) in order:
        v, ext = out[(g, a)]
        if not fetch(g, a, v, ext): raise SystemExit(f"artifact missing: {g}:{a}:{v}:{ext}")
        typ = "" if ext == "jar" else f"<type>{ext}</type>"
        lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}"
                     f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    text = open(pom).read()
    new = re.sub(r"(<!-- LOCK:BEGIN[^>]*-->\n).*?(\s*<!-- LOCK:END -->)",
                 lambda m: m.group(1) + "\n".join(lines) + m.group(2), text, flags=re.S)
    open(pom, "w").write(new)
    print(f"{len(lines)} artifacts locked ({sum(1 for l in lines if '<type>aar' in l)} aar)")

if __name__ == "__main__":
    main()
