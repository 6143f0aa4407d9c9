#!/usr/bin/env python3
"""Builds the flat dependency list of pom.xml from tools/android-deps.txt (a developer step; it needs the registry).

Many AAR POMs name their AAR dependencies as jars, so Maven can't resolve them transitively. This script collects the
whole graph with dependency:tree (collection reads POMs only), keeps one version per group:artifact (the highest one
requested, unless pinned), sets each type from the POM's packaging, orders every library before its own dependencies
(that order is the aapt -S priority) and writes the list, each entry excluding everything transitive.

    python3 tools/gen-deps.py tools/android-deps.txt --update-pom pom.xml
"""
import os
import re
import subprocess
import sys
import tempfile

REPO = os.path.expanduser("~/.m2/repository")
SKIP = {"Goldfinger:core", "org.json:json"}
LINE = re.compile(r"^(?P<indent>[| +\\-]*)(?P<open>\()?(?P<g>[\w.\-]+):(?P<a>[\w.\-]+):(?P<t>[\w\-]+):(?:[\w\-]+:)?"
                  r"(?P<v>[^:\s]+):(?P<s>\w+)")
CONFLICT = re.compile(r"Could not resolve version conflict among \[(.*?)\]")


def vkey(v):
    parts = re.split(r"[.\-]", v)
    key = []
    for p in parts:
        if p.isdigit():
            key.append((2, int(p), ""))
        else:
            rank = {"alpha": 0, "beta": 0, "rc": 1}.get(re.sub(r"\d+", "", p.lower()), 1)
            key.append((rank, 0, p))
    return key


def packaging(g, a, v):
    pom = os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.pom")
    if not os.path.exists(pom):
        subprocess.run(["mvn", "-B", "-q", "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:get",
                        f"-Dartifact={g}:{a}:{v}:pom", "-Dtransitive=false"], capture_output=True)
    if not os.path.exists(pom):
        sys.exit(f"no POM in the registry for: {g}:{a}:{v} (pin a served version)")
    try:
        with open(pom, encoding="utf-8", errors="replace") as f:
            m = re.search(r"<packaging>\s*([\w\-]+)\s*</packaging>", f.read())
    except OSError:
        return "jar"
    return "aar" if m and m.group(1) == "aar" else "jar"


def pom_xml(deps, managed):
    def dep(ga, v, t, scope=""):
        g, a = ga.split(":")
        return (f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                f"<type>{t}</type>{scope}</dependency>")
    mgmt = "".join(dep(ga, v, t) for ga, v in managed.items() for t in ("jar", "aar"))
    body = "".join(dep(ga, v, t) for ga, (v, t) in deps.items())
    return ("<project xmlns='http://maven.apache.org/POM/4.0.0'><modelVersion>4.0.0</modelVersion>"
            "<groupId>local</groupId><artifactId>deps-probe</artifactId><version>1</version>"
            f"<dependencyManagement><dependencies>{mgmt}</dependencies></dependencyManagement>"
            f"<dependencies>{body}</dependencies></project>")


def tree(deps, managed):
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, "pom.xml"), "w") as f:
            f.write(pom_xml(deps, managed))
        out = os.path.join(d, "tree.txt")
        r = subprocess.run(["mvn", "-B", "-q", "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree",
                            "-Dverbose=true", f"-DoutputFile={out}"], cwd=d, capture_output=True, text=True)
        if r.returncode != 0:
            return None, r.stdout + r.stderr
        with open(out) as f:
            return f.read(), ""


def main():
    args = sys.argv[1:]
    update = None
    if "--update-pom" in args:
        i = args.index("--update-pom")
        update = args[i + 1]
        del args[i:i + 2]
    pins = {}
    with open(args[0]) as f:
        for line in f:
            line = line.split("#")[0].strip()
            if line:
                g, a, v = line.split(":")[:3]
                pins[f"{g}:{a}"] = v
    chosen = dict(pins)
    edges = {}
    for _ in range(12):
        deps = {ga: (v, packaging(*ga.split(":"), v)) for ga, v in chosen.items()}
        text, err = tree(deps, chosen)
        if text is None:
            m = CONFLICT.search(err)
            if not m:
                missing = re.findall(r"Could not find artifact ([\w.\-]+:[\w.\-]+):pom:([^\s]+)", err)
                sys.exit("no POM in the registry for: " + ", ".join(":".join(x) for x in missing) if missing else err)
            for item in m.group(1).split(", "):
                g, a = item.split(":")[:2]
                v = re.sub(r"[\[\]()]", "", item.split(":")[-1]).split(",")[0]
                if f"{g}:{a}" not in pins and vkey(v) > vkey(chosen.get(f"{g}:{a}", "0")):
                    chosen[f"{g}:{a}"] = v
            continue
        requested = {}
        stack = []
        edges = {}
        for line in text.splitlines():
            m = LINE.match(line)
            if not m or "(optional)" in line or m.group("s") in ("test", "provided", "system"):
                continue
            depth = len(m.group("indent")) // 3
            ga = f"{m.group('g')}:{m.group('a')}"
            if ga in SKIP:
                continue
            requested.setdefault(ga, set()).add(m.group("v"))
            del stack[depth:]
            if stack:
                edges.setdefault(stack[-1], set()).add(ga)
            stack.append(ga)
        new = {ga: pins.get(ga) or max(vs, key=vkey) for ga, vs in requested.items()}
        if new == chosen:
            break
        chosen = new
    order, seen = [], set()

    def visit(ga):
        if ga in seen:
            return
        seen.add(ga)
        parents = [p for p, cs in edges.items() if ga in cs]
        for p in sorted(parents):
            visit(p)
        order.append(ga)
    for ga in sorted(chosen):
        visit(ga)
    out = []
    for ga in order:
        g, a = ga.split(":")
        v = chosen[ga]
        t = packaging(g, a, v)
        typ = "<type>aar</type>" if t == "aar" else ""
        out.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}"
                   "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"
                   "</dependency>")
    xml = "\n".join(out)
    if update:
        with open(update) as f:
            pom = f.read()
        pom = re.sub(r"(<!-- deps:begin -->).*?(\n\s*<!-- deps:end -->)", lambda m: m.group(1) + "\n" + xml + m.group(2),
                     pom, flags=re.S)
        with open(update, "w") as f:
            f.write(pom)
    else:
        print(xml)
    print(f"{len(out)} dependencies", file=sys.stderr)


if __name__ == "__main__":
    main()
