#!/usr/bin/env python3
"""Build step (generate-sources): stages the sources, puts the AARs' classes on the class path and
runs Debian's aapt over the app's and the AARs' resources to make R and resources.ap_.
usage: python3 build/prepare.py <basedir> <target dir>"""
import glob, os, re, shutil, subprocess, sys, zipfile

base, target = sys.argv[1], sys.argv[2]
src = os.path.join(base, "src/main/java")
staged = os.path.join(target, "staged-src")

# 1. The sources less the files of build/not-built.txt (README says why each stays out).
left_out = set()
for line in open(os.path.join(base, "build/not-built.txt")):
    line = line.split("#")[0].strip()
    if line:
        left_out.update(os.path.relpath(p, src) for p in glob.glob(os.path.join(src, line), recursive=True))
shutil.rmtree(staged, ignore_errors=True)
for root, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), src)
        if rel not in left_out:
            os.makedirs(os.path.dirname(os.path.join(staged, rel)), exist_ok=True)
            shutil.copy2(os.path.join(src, rel), os.path.join(staged, rel))


# 2. Each AAR's classes.jar and libs/*.jar into the class path folder of its scope.
def skip(name):
    return name == "META-INF/MANIFEST.MF" or name.endswith("module-info.class") or name.startswith("META-INF/versions/")


def unpack(aar_dir, classes_dir, res_root):
    packages = []
    for aar in sorted(glob.glob(os.path.join(aar_dir, "*.aar"))):
        key = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            stamp = os.path.join(target, "aar-stamps", key)
            if not os.path.exists(stamp):
                for jar in [n for n in names if n == "classes.jar" or re.match(r"libs/[^/]+\.jar$", n)]:
                    tmp = os.path.join(target, "aar-tmp.jar")
                    with open(tmp, "wb") as out:
                        out.write(z.read(jar))
                    with zipfile.ZipFile(tmp) as j:
                        j.extractall(classes_dir, [n for n in j.namelist() if not skip(n)])
                os.makedirs(os.path.dirname(stamp), exist_ok=True)
                open(stamp, "w").close()
            manifest = z.read("AndroidManifest.xml").decode("utf-8", "replace") if "AndroidManifest.xml" in names else ""
            m = re.search(r'package="([^"]+)"', manifest)
            res = [n for n in names if n.startswith("res/") and not n.endswith("/")]
            if m and res:
                packages.append(m.group(1))
                dest = os.path.join(res_root, key)
                shutil.rmtree(dest, ignore_errors=True)
                for n in res:
                    data = z.read(n)
                    folder, fname = n.split("/")[1:3]
                    if folder.startswith("values"):
                        fname = key + "-" + fname  # each later -S overlays same-named files
                        text = data.decode("utf-8")
                        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                        text = re.sub(r'\s*<item name="android:lStar"[^<]*</item>', "", text)
                        text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
                        text = re.sub(r'\s*android:lStar="[^"]*"', "", text)
                        data = text.encode("utf-8")
                    elif fname.endswith(".xml"):
                        data = re.sub(rb'\s*android:lStar="[^"]*"', b"", data)
                    os.makedirs(os.path.join(dest, folder), exist_ok=True)
                    with open(os.path.join(dest, folder, fname), "wb") as out:
                        out.write(data)
            elif m:
                packages.append(m.group(1))
    return packages


res_root = os.path.join(target, "aar-res")
packages = unpack(os.path.join(target, "aars/main"), os.path.join(target, "classes"), res_root)
unpack(os.path.join(target, "aars/test"), os.path.join(target, "test-classes"), os.path.join(target, "aar-res-test"))

# 3. R for the app and every library package, and the resource APK for Robolectric.
empty = os.path.join(target, "aapt-empty")
os.makedirs(empty, exist_ok=True)
r_dir = os.path.join(target, "generated-sources/r")
shutil.rmtree(r_dir, ignore_errors=True)
os.makedirs(r_dir)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", os.path.join(base, "src/main/AndroidManifest.xml"),
       "-I", "/usr/share/android-framework-res/framework-res.apk", "-S", empty]
for d in sorted(glob.glob(os.path.join(res_root, "*"))):
    cmd += ["-S", d]
cmd += ["-S", os.path.join(base, "src/main/res"),
        "--extra-packages", ":".join(sorted(set(p for p in packages if p != "de.caldetia.nextcloudcookbook"))),
        "-J", r_dir, "-F", os.path.join(target, "resources.ap_")]
subprocess.run(cmd, check=True)

os.makedirs(os.path.join(target, "test-classes/com/android/tools"), exist_ok=True)
with open(os.path.join(target, "test-classes/com/android/tools/test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=de.caldetia.nextcloudcookbook\n"
            % (os.path.join(base, "src/main/AndroidManifest.xml"), os.path.join(target, "resources.ap_")))
