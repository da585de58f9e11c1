#!/usr/bin/env python3
"""Build step run by Maven (exec-maven-plugin, generate-sources).

Maven resolves the AndroidX and Google AARs but puts none on a class path. This script unpacks
each AAR's classes into target/classes (test-only AARs into target/test-classes), compiles the
libraries' and the app's resources with Debian's aapt2, links them against framework-res.apk into
target/resources.apk (the apk Robolectric loads) and writes the R classes: the app's from aapt2,
each library package's from its own R.txt with the ids of the linked table.
"""
import os, re, subprocess, zipfile

TARGET = "target"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
GEN = os.path.join(TARGET, "generated-sources", "r")
WORK = os.path.join(TARGET, "aar")


def aars(name):
    with open(os.path.join(TARGET, name)) as f:
        return [p for p in f.read().strip().split(os.pathsep) if p]


def unpack_classes(aar, out):
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                with z.open(entry) as jar, zipfile.ZipFile(jar) as classes:
                    for member in classes.namelist():
                        if member.endswith(".class") and not member.startswith("META-INF/") \
                                and member != "module-info.class":
                            classes.extract(member, out)


def package_of(manifest):
    return re.search(r'package="([^"]+)"', manifest).group(1)


def main():
    os.makedirs(WORK, exist_ok=True)
    os.makedirs(GEN, exist_ok=True)
    main_aars = aars("aars-main.txt")
    test_aars = [a for a in aars("aars-test.txt") if a not in main_aars]
    libraries = []  # (package, R.txt text)
    zips = []
    for aar in main_aars + test_aars:
        name = os.path.basename(aar)[:-4]
        stamp = os.path.join(WORK, name + ".done")
        out = os.path.join(TARGET, "classes" if aar in main_aars else "test-classes")
        if not os.path.exists(stamp):
            unpack_classes(aar, out)
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            manifest = z.read("AndroidManifest.xml").decode()
            symbols = z.read("R.txt").decode() if "R.txt" in names else ""
            has_res = any(n.startswith("res/") and not n.endswith("/") for n in names)
            if has_res and aar in main_aars:
                compiled = os.path.join(WORK, name + ".zip")
                if not os.path.exists(stamp):
                    res = os.path.join(WORK, name)
                    for n in names:
                        if n.startswith("res/") and not n.endswith("/"):
                            z.extract(n, res)
                    subprocess.run(["aapt2", "compile", "--dir", os.path.join(res, "res"), "-o", compiled],
                                   check=True)
                zips.append(compiled)
        if symbols.strip():
            libraries.append((package_of(manifest), symbols))
        open(stamp, "w").close()

    app_zip = os.path.join(WORK, "app.zip")
    subprocess.run(["aapt2", "compile", "--dir", "src/main/res", "-o", app_zip], check=True)
    link = ["aapt2", "link", "-I", FRAMEWORK, "--manifest", "src/main/AndroidManifest.xml",
            "--auto-add-overlay", "-A", "src/main/assets", "--java", GEN,
            "--output-text-symbols", os.path.join(TARGET, "R.txt"), "-o", os.path.join(TARGET, "resources.apk")]
    for z in zips + [app_zip]:
        link += ["-R", z]
    subprocess.run(link, check=True)

    linked = {}
    with open(os.path.join(TARGET, "R.txt")) as f:
        for line in f:
            kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
            linked[(rtype, name)] = (kind, value)
    for package, symbols in libraries:
        classes = {}
        for line in symbols.splitlines():
            parts = line.split(" ", 3)
            if len(parts) == 4 and (parts[1], parts[2]) in linked:
                kind, value = linked[(parts[1], parts[2])]
                classes.setdefault(parts[1], []).append(
                    "        public static final %s %s = %s;" % (kind, parts[2], value))
        body = ["package %s;" % package, "", "public final class R {"]
        for rtype, fields in sorted(classes.items()):
            body += ["    public static final class %s {" % rtype] + fields + ["    }"]
        body.append("}")
        path = os.path.join(GEN, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w") as f:
            f.write("\n".join(body) + "\n")


if __name__ == "__main__":
    main()
