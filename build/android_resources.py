#!/usr/bin/env python3
"""Android part of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks each AAR that maven-dependency-plugin copied to target/aars: its classes.jar (and libs/*.jar)
   into target/classes (main AARs) or target/test-classes (test-only AARs), its res/ for aapt.
2. Runs Debian's aapt: R.java for the app and every package whose R the code imports, and the
   resource package target/connect.ap_ that Robolectric loads.
3. Writes com/android/tools/test_config.properties so Robolectric finds that package and the manifest.
"""
import glob, io, os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
MANIFEST = os.path.join(BASE, "src/main/AndroidManifest.xml")
RES = os.path.join(BASE, "src/main/res")
APP_PACKAGE = "com.qualalix.connect"
# Packages whose R the code imports, beside the manifest's own.
CODE_PACKAGES = ["com.qualalix.connect_common", "com.qualalix.core_sdk", "com.qualalix.diamondresortsinternational",
                 "com.qualalix.doorlock_support", "com.qualalix.assaabloy_support", "com.qualalix.salto_support",
                 "com.albelia.mycheck_core", "com.albelia.mycheck_wallet_ui"]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack(aar, classes_dir, res_root):
    name = os.path.splitext(os.path.basename(aar))[0]
    package = None
    res_dir = None
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        for jar in [n for n in names if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]:
            with zipfile.ZipFile(io.BytesIO(z.read(jar))) as j:
                for entry in j.namelist():
                    if entry.endswith("/") or entry.startswith("META-INF/"):
                        continue
                    out = os.path.join(classes_dir, entry)
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    with open(out, "wb") as f:
                        f.write(j.read(entry))
        if "AndroidManifest.xml" in names:
            m = re.search(rb'package="([^"]+)"', z.read("AndroidManifest.xml"))
            package = m.group(1).decode() if m else None
        res_entries = [n for n in names if n.startswith("res/") and not n.endswith("/")]
        if res_entries:
            res_dir = os.path.join(res_root, name, "res")
            shutil.rmtree(res_dir, ignore_errors=True)
            for entry in res_entries:
                out = os.path.join(res_root, name, entry)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                with open(out, "wb") as f:
                    f.write(z.read(entry))
    return package, res_dir


def main():
    res_root = os.path.join(TARGET, "aar-res")
    main_aars = sorted(glob.glob(os.path.join(TARGET, "aars/main/*.aar")))
    main_names = {os.path.basename(a) for a in main_aars}
    test_aars = [a for a in sorted(glob.glob(os.path.join(TARGET, "aars/test/*.aar")))
                 if os.path.basename(a) not in main_names]
    packages, res_dirs = [], []
    for aars, classes in ((main_aars, "classes"), (test_aars, "test-classes")):
        for aar in aars:
            package, res_dir = unpack(aar, os.path.join(TARGET, classes), res_root)
            # The support library's and Play services' resources: the androidx ones that Play services bring redefine the support library's attributes.
            if classes == "classes" and res_dir and package and package.startswith(("android.support", "android.arch", "com.google.android.gms", "com.google.firebase")):
                res_dirs.append(res_dir)
                packages.append(package)

    gen = os.path.join(TARGET, "generated-sources/r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, "connect.ap_")
    cmd = ["aapt", "package", "-f", "-m", "-J", gen, "-M", MANIFEST, "-S", RES]
    for d in res_dirs:
        cmd += ["-S", d]
    extra = [p for p in CODE_PACKAGES + packages if p != APP_PACKAGE]
    cmd += ["--auto-add-overlay", "--no-version-vectors", "--extra-packages", ":".join(dict.fromkeys(extra)),
            "-I", FRAMEWORK, "-F", apk]
    result = subprocess.run(cmd)
    if result.returncode != 0:
        sys.exit(result.returncode)

    config_dir = os.path.join(TARGET, "test-classes/com/android/tools")
    os.makedirs(config_dir, exist_ok=True)
    with open(os.path.join(config_dir, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
                % (apk, MANIFEST, APP_PACKAGE))


if __name__ == "__main__":
    main()
