#!/usr/bin/env python3
"""Android part of the Maven build (run by exec-maven-plugin at generate-sources).

1. Unpacks each AAR that maven-dependency-plugin copied to target/aar-files (target/aar-test-files for
   test scope): its classes.jar and libs/*.jar go into target/classes (target/test-classes), its res/
   into target/aar-res with the rewrites aapt 10 needs.
2. Runs Debian's aapt over src/main/res and every AAR's res: R.java for the manifest package and the
   app's other R packages, R.txt, and the resource apk target/resources.ap_ that Robolectric loads.
3. Writes each library's R class from its own R.txt, with this build's ids.
4. Copies src/main/java to target/generated-sources/app, leaving out the files named in
   build/not-yet-compiled.txt (first-commit files that don't compile yet; the list only shrinks).
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
MANIFEST = os.path.join(BASE, "src/main/AndroidManifest.xml")
APP_PACKAGES = ["com.jalvivan.pictureEdit", "com.jalvivan.libbasecoreui", "com.xinlan.imageeditlibrary",
                "com.wellemex.libdialogfragment", "com.huawei.hms.videoeditor.ui"]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
EXCLUDES = os.path.join(BASE, "build/not-yet-compiled.txt")


def fresh(path):
    shutil.rmtree(path, ignore_errors=True)
    os.makedirs(path)
    return path


def rewrite_res(res_dir):
    """The three rewrites aapt 10 needs in newer AARs' res (see BUILD.md)."""
    for name in os.listdir(res_dir):
        m = re.search(r"-v(\d+)$", name)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res_dir, name))
    ids = set()
    for root, _, files in os.walk(res_dir):
        for f in files:
            if not f.endswith(".xml"):
                continue
            p = os.path.join(root, f)
            text = open(p, encoding="utf-8").read()
            new = re.sub(r"<id\s+name=", '<item type="id" name=', text)
            new = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", new)
            new = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
            ids.update(re.findall(r'@\+id/([A-Za-z0-9_]+)', new))
            if new != text:
                open(p, "w", encoding="utf-8").write(new)
    return ids


def unpack_aars(aar_dir, classes_dir, skip=()):
    """Returns [(package, R.txt text, res dir or None)] of the AARs unpacked."""
    libs = []
    if not os.path.isdir(aar_dir):
        return libs
    os.makedirs(classes_dir, exist_ok=True)
    for aar in sorted(os.listdir(aar_dir)):
        if not aar.endswith(".aar") or aar in skip:
            continue
        with zipfile.ZipFile(os.path.join(aar_dir, aar)) as z:
            names = z.namelist()
            for jar in [n for n in names if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]:
                extract_jar(z.open(jar), classes_dir)
            if aar.startswith("com.android.support."):
                continue  # arouter-api's support-v4 modules: their classes only; androidx has their resources
            manifest = z.read("AndroidManifest.xml").decode("utf-8") if "AndroidManifest.xml" in names else ""
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            rtxt = z.read("R.txt").decode("utf-8") if "R.txt" in names else ""
            res = None
            if any(n.startswith("res/") and not n.endswith("/") for n in names):
                res = os.path.join(TARGET, "aar-res", aar[:-4])
                for n in names:
                    if n.startswith("res/") and not n.endswith("/"):
                        z.extract(n, res)
                res = os.path.join(res, "res")
        libs.append((package, rtxt, res))
    return libs


def extract_jar(stream, out):
    import io
    with zipfile.ZipFile(io.BytesIO(stream.read())) as jar:
        for n in jar.namelist():
            if n.endswith("/"):
                continue
            if n.startswith("META-INF/") and not n.endswith(".kotlin_module") and "/services/" not in n:
                continue
            jar.extract(n, out)


def parse_rtxt(text):
    """R.txt lines: 'int type name 0x7f..' or 'int[] styleable name { ... }'."""
    entries = {}
    for line in text.splitlines():
        parts = line.split(" ", 3)
        if len(parts) == 4:
            entries[(parts[1], parts[2])] = (parts[0], parts[3])
    return entries


def write_library_r(libs, app_entries, out_dir):
    by_package = {}
    for package, rtxt, _ in libs:
        if rtxt and package not in APP_PACKAGES and package != "com.jalvivan.module_home":
            by_package.setdefault(package, set()).update(parse_rtxt(rtxt).keys())
    for package, keys in by_package.items():
        types = {}
        for rtype, name in sorted(keys):
            if (rtype, name) in app_entries:
                types.setdefault(rtype, []).append((name,) + app_entries[(rtype, name)])
        lines = [f"package {package};", "", "public final class R {"]
        for rtype, fields in types.items():
            lines.append(f"  public static final class {rtype} {{")
            for name, jtype, value in fields:
                value = "new int[] " + value if jtype == "int[]" else value
                lines.append(f"    public static {jtype} {name} = {value};")
            lines.append("  }")
        lines.append("}")
        path = os.path.join(out_dir, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, "w").write("\n".join(lines) + "\n")


def copy_sources():
    excluded = set()
    if os.path.exists(EXCLUDES):
        excluded = {l.strip() for l in open(EXCLUDES) if l.strip() and not l.startswith("#")}
    src = os.path.join(BASE, "src/main/java")
    out = fresh(os.path.join(TARGET, "generated-sources/app"))
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), BASE)
            if rel in excluded:
                continue
            dest = os.path.join(out, os.path.relpath(os.path.join(root, f), src))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(os.path.join(root, f), dest)


def main():
    classes = os.path.join(TARGET, "classes")
    fresh(os.path.join(TARGET, "aar-res"))
    libs = unpack_aars(os.path.join(TARGET, "aar-files"), classes)
    main_aars = set(os.listdir(os.path.join(TARGET, "aar-files"))) if os.path.isdir(os.path.join(TARGET, "aar-files")) else set()
    unpack_aars(os.path.join(TARGET, "aar-test-files"), os.path.join(TARGET, "test-classes"), skip=main_aars)

    res_dirs = [os.path.join(BASE, "src/main/res")]
    ids = set()
    for _, _, res in libs:
        if res:
            ids |= rewrite_res(res)
            res_dirs.append(res)
    ids_dir = os.path.join(fresh(os.path.join(TARGET, "aar-res", "_ids", "res")), "values")
    os.makedirs(ids_dir)
    with open(os.path.join(ids_dir, "ids.xml"), "w") as f:
        f.write("<resources>\n" + "".join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + "</resources>\n")
    res_dirs.append(os.path.dirname(ids_dir))

    r_dir = fresh(os.path.join(TARGET, "generated-sources/r"))
    symbols = fresh(os.path.join(TARGET, "r-txt"))
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST, "-I", FRAMEWORK,
           "-J", r_dir, "--extra-packages", ":".join(APP_PACKAGES), "--output-text-symbols", symbols,
           "-F", os.path.join(TARGET, "resources.ap_")]
    if os.path.isdir(os.path.join(BASE, "src/main/assets")):
        cmd += ["-A", os.path.join(BASE, "src/main/assets")]
    for d in res_dirs:
        cmd += ["-S", d]
    subprocess.run(cmd, check=True)
    app_entries = parse_rtxt(open(os.path.join(symbols, "R.txt")).read())
    write_library_r(libs, app_entries, r_dir)
    copy_sources()


if __name__ == "__main__":
    try:
        main()
    except subprocess.CalledProcessError as e:
        sys.exit(e.returncode)
