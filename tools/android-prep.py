#!/usr/bin/env python3
"""Android build step for Maven (run by exec-maven-plugin in generate-sources).

usage: android-prep.py BASEDIR BUILD_DIR AARS_FILE APP_PACKAGE EXTRA_PACKAGE

- unpacks each AAR's classes.jar and libs/*.jar into BUILD_DIR/classes (Maven puts no .aar on a classpath);
- copies each AAR's res/ and patches what Debian's aapt v1 rejects;
- runs aapt once over the app's res and the libraries' res, writing R.java for the app package and EXTRA_PACKAGE,
  R.txt and the resource apk that Robolectric loads (BUILD_DIR/android/resources.ap_);
- writes one R.java per library package from that library's R.txt, with the merged ids.
"""
import glob
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def read(path):
    with open(path, encoding="utf-8", errors="replace") as f:
        return f.read()


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)


def unpack_jar(data, classes):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as z:
        for name in z.namelist():
            if (name.endswith("/") or name == "META-INF/MANIFEST.MF" or name.endswith("module-info.class")
                    or name.startswith("META-INF/versions/")):
                continue
            target = os.path.join(classes, name)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, "wb") as f:
                f.write(z.read(name))


def patch_values(text):
    text = re.sub(r"<attr\b([^>]*\bname=\"android:[^\"]+\"[^>]*)>",
                  lambda m: "<attr" + re.sub(r"\s+format=\"[^\"]*\"", "", m.group(1)) + ">", text)
    text = re.sub(r"<id\s+name=", "<item type=\"id\" name=", text)
    text = re.sub(r"<attr\s+name=\"android:lStar\"\s*/>", "<attr name=\"android_lStar\" format=\"float\"/>", text)
    return text


def copy_res(src, dst):
    shutil.copytree(src, dst)
    for path in glob.glob(os.path.join(dst, "values*", "*.xml")):
        text = read(path)
        patched = patch_values(text)
        if patched != text:
            write(path, patched)


def symbols(path):
    table = {}
    for line in read(path).splitlines():
        parts = line.split(" ", 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3])
    return table


def r_java(package, lib_symbols, merged):
    by_type = {}
    skipped = 0
    for (kind, name), _ in lib_symbols.items():
        if (kind, name) not in merged:
            skipped += 1
            continue
        jtype, value = merged[(kind, name)]
        by_type.setdefault(kind, []).append(f"    public static final {jtype} {name} = {value.replace('{', 'new int[] {') if jtype == 'int[]' else value};")
    out = [f"package {package};", "", "public final class R {"]
    for kind in sorted(by_type):
        out.append(f"  public static final class {kind} {{")
        out.extend(by_type[kind])
        out.append("  }")
    out.append("}")
    return "\n".join(out) + "\n", skipped


def main():
    base, build, aars_file, app_package, extra_package = sys.argv[1:6]
    android = os.path.join(build, "android")
    classes = os.path.join(build, "classes")
    gen = os.path.join(build, "generated-sources", "r")
    aars = [p for p in read(aars_file).strip().split(os.pathsep) if p.endswith(".aar")]
    app_res = os.path.join(base, "src", "main", "res")
    manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
    assets = os.path.join(base, "src", "main", "assets")

    stamp = hashlib.sha256()
    for path in [manifest] + aars + sorted(glob.glob(os.path.join(app_res, "**", "*"), recursive=True)):
        if os.path.isfile(path):
            stamp.update(path.encode())
            stamp.update(str(os.path.getmtime(path)).encode())
    stamp = stamp.hexdigest()
    stamp_file = os.path.join(android, "stamp")
    if (os.path.exists(stamp_file) and read(stamp_file) == stamp and os.path.isdir(os.path.join(classes, "androidx"))
            and os.path.isdir(gen)):
        print("android-prep: up to date")
        return
    if shutil.which("aapt") is None:
        sys.exit("android-prep: aapt is missing (apt-get install -y aapt android-framework-res)")

    shutil.rmtree(android, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    res_dirs = [app_res] if os.path.isdir(app_res) else []
    libs = []
    for i, aar in enumerate(aars, 1):
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            for name in names:
                if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                    unpack_jar(z.read(name), classes)
            label = f"{i:03d}-" + os.path.basename(aar)[:-4]
            lib_dir = os.path.join(android, "aar", label)
            z.extractall(lib_dir, [n for n in names if n.startswith("res/") or n in ("R.txt", "AndroidManifest.xml")])
        package = re.search(r"package=\"([^\"]+)\"", read(os.path.join(lib_dir, "AndroidManifest.xml"))).group(1)
        if os.path.isdir(os.path.join(lib_dir, "res")) and os.listdir(os.path.join(lib_dir, "res")):
            dst = os.path.join(android, "res", label)
            copy_res(os.path.join(lib_dir, "res"), dst)
            res_dirs.append(dst)
        if os.path.exists(os.path.join(lib_dir, "R.txt")):
            libs.append((package, os.path.join(lib_dir, "R.txt")))

    ids = set()
    for d in res_dirs:
        for path in glob.glob(os.path.join(d, "**", "*.xml"), recursive=True):
            ids.update(re.findall(r"@\+id/([\w.]+)", read(path)))
    ids_dir = os.path.join(android, "res", "zzz-ids")
    write(os.path.join(ids_dir, "values", "ids.xml"), "<resources>\n" + "".join(
        f"  <item type=\"id\" name=\"{i}\"/>\n" for i in sorted(ids)) + "</resources>\n")
    res_dirs.append(ids_dir)

    sym_dir = os.path.join(android, "symbols")
    os.makedirs(sym_dir, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--max-res-version", "29", "-M", manifest,
           "-I", FRAMEWORK, "-J", gen, "--output-text-symbols", sym_dir,
           "-F", os.path.join(android, "resources.ap_"), "--extra-packages", extra_package]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    for d in res_dirs:
        cmd += ["-S", d]
    os.makedirs(gen, exist_ok=True)
    write(os.path.join(android, "aapt-command.txt"), " ".join(cmd) + "\n")
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("android-prep: aapt failed")

    merged = symbols(os.path.join(sym_dir, "R.txt"))
    skipped = 0
    done = {app_package, extra_package}
    for package, rtxt in libs:
        if package in done:
            continue
        done.add(package)
        text, n = r_java(package, symbols(rtxt), merged)
        skipped += n
        write(os.path.join(gen, *package.split("."), "R.java"), text)
    write(stamp_file, stamp)
    print(f"android-prep: {len(aars)} AARs, {len(res_dirs)} res dirs, {len(done) - 2} library R classes, "
          f"{skipped} library symbols not in the merged set")


if __name__ == "__main__":
    main()
