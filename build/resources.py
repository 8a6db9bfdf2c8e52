#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): what the Android Gradle plugin would do here.

- unpacks the AARs that maven-dependency-plugin copied to target/aar/{main,test}: their classes
  into target/classes (target/test-classes), their res/ dirs and assets for aapt;
- rewrites the five aapt2-only forms of library res that Debian's aapt (v1) rejects;
- keeps every id of the committed R.java: res/values/public.xml is derived from it for the
  resources present;
- links the resources with aapt into target/resources.ap_, compiles the libraries' R classes
  (the app's own R.java is committed and stays as it is), and tells Robolectric where it all is.
"""
import glob, os, re, shutil, subprocess, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, "target")
APP_PACKAGE = "com.torvavo.testapp"
ANDROID_ALL_14 = "org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar"


def unpack_aars(kind, classes):
    """Returns [(package, res dir)] of the AARs of target/aar/<kind>."""
    out, assets = [], os.path.join(T, "aar-assets")
    for aar in sorted(glob.glob(os.path.join(T, "aar", kind, "*.aar"))):
        name = os.path.basename(aar)[:-4]
        unpacked = os.path.join(T, "aar-unpacked", name)
        if not os.path.isdir(unpacked):
            with zipfile.ZipFile(aar) as z:
                z.extractall(unpacked)
        jars = [os.path.join(unpacked, "classes.jar")] + glob.glob(os.path.join(unpacked, "libs", "*.jar"))
        for jar in jars:
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/versions/")])
        if os.path.isdir(os.path.join(unpacked, "assets")):
            shutil.copytree(os.path.join(unpacked, "assets"), assets, dirs_exist_ok=True)
        manifest = open(os.path.join(unpacked, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(unpacked, "res")
        if os.path.isdir(res) and os.listdir(res):
            out.append((package, fix_library_res(res, os.path.join(T, "aar-res", name))))
        else:
            out.append((package, None))
    return out


def fix_library_res(src, dst):
    """Copies a library's res dir, rewriting what aapt v1 cannot read."""
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, dst)
    files = glob.glob(os.path.join(dst, "*", "*.xml"))
    macros, fractions = {}, set()
    for f in files:
        text = open(f, encoding="utf-8").read()
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[m.group(1)] = m.group(2).strip()
        fractions.update(re.findall(r'<dimen name="([^"]+)">[-\d.]+%p?</dimen>', text))
    for f in files:
        text = open(f, encoding="utf-8").read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        new = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], new)
        new = re.sub(r"@dimen/([\w.]+)", lambda m: ("@fraction/" if m.group(1) in fractions else "@dimen/") + m.group(1), new)
        if os.path.basename(os.path.dirname(f)).startswith("values"):
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", new)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
            new = re.sub(r'<dimen name="([^"]+)">([-\d.]+%p?)</dimen>',
                         r'<item name="\1" type="fraction">\2</item>', new)
        else:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(f, "w", encoding="utf-8").write(new)
    return dst


R_LINE = re.compile(r"public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+);")


def committed_ids():
    """(type, name) -> id from the committed R.java."""
    ids, kind = {}, None
    for line in open(os.path.join(BASE, "src/main/java/com/torvavo/testapp/R.java"), encoding="utf-8"):
        m = re.search(r"class (\w+) \{", line)
        if m:
            kind = m.group(1)
            continue
        m = R_LINE.search(line)
        if m and kind != "styleable":
            ids[(kind, m.group(1))] = m.group(2)
    return ids


def present_resources(res):
    """(type, R name) of every resource that res/ defines."""
    found = set()
    for path in glob.glob(os.path.join(res, "*", "*")):
        folder = os.path.basename(os.path.dirname(path)).split("-")[0]
        if folder == "values":
            text = open(path, encoding="utf-8").read()
            for tag, name in re.findall(r'<(\w+(?:-array)?)\s+name="([^"]+)"', text):
                if tag == "item":
                    t = re.search(r'<item\s+name="%s"[^>]*type="(\w+)"' % re.escape(name), text)
                    tag = t.group(1) if t else tag
                tag = {"string-array": "array", "integer-array": "array", "declare-styleable": "styleable"}.get(tag, tag)
                found.add((tag, name.replace(".", "_")))
        else:
            found.add((folder, os.path.splitext(os.path.basename(path))[0].split(".")[0]))
            if folder in ("layout", "menu"):
                for name in re.findall(r'"@\+id/(\w+)"', open(path, encoding="utf-8").read()):
                    found.add(("id", name))
    return found


def app_res():
    """src/main/res plus values/public.xml: every committed id of a resource that res defines."""
    src, dst = os.path.join(BASE, "src/main/res"), os.path.join(T, "app-res")
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, dst)
    present = present_resources(dst)
    names = {}
    for path in glob.glob(os.path.join(dst, "values*", "*.xml")):
        for name in re.findall(r'<style\s+name="([^"]+)"', open(path, encoding="utf-8").read()):
            names[name.replace(".", "_")] = name
    lines, ids = [], []
    for (kind, name), value in sorted(committed_ids().items(), key=lambda i: i[1]):
        if (kind, name) in present:
            lines.append('    <public type="%s" name="%s" id="%s"/>' % (kind, names.get(name, name), value))
            if kind == "id":
                ids.append('    <item type="id" name="%s"/>' % name)
    lines += ids
    with open(os.path.join(dst, "values", "public.xml"), "w", encoding="utf-8") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % "\n".join(lines))


def framework_res():
    """resources.arsc and AndroidManifest.xml of android-all 14, which aapt v1 can link against."""
    out = os.path.join(T, "framework-res")
    if not os.path.isdir(out):
        repo = os.path.join(os.path.expanduser("~"), ".m2", "repository")
        jar = os.path.join(repo, ANDROID_ALL_14)
        if not os.path.isfile(jar):
            subprocess.check_call(["mvn", "-B", "-q", "dependency:get",
                                   "-Dartifact=org.robolectric:android-all:14-robolectric-10818077"])
        with zipfile.ZipFile(jar) as z:
            z.extractall(out, ["resources.arsc", "AndroidManifest.xml"])
    return out


def main():
    classes, test_classes = os.path.join(T, "classes"), os.path.join(T, "test-classes")
    libs = unpack_aars("main", classes) + unpack_aars("test", test_classes)
    app_res()
    gen = os.path.join(T, "r-gen")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    packages = sorted({p for p, _ in libs} | {"androidx.media3.ui"})
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
           "-M", os.path.join(BASE, "src/main/AndroidManifest.xml"), "-S", os.path.join(T, "app-res")]
    for _, res in libs:
        if res:
            cmd += ["-S", res]
    assets = os.path.join(T, "aar-assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", framework_res(), "-F", os.path.join(T, "resources.ap_"), "-J", gen,
            "--extra-packages", ":".join(p for p in packages if p != APP_PACKAGE)]
    subprocess.check_call(cmd)
    os.remove(os.path.join(gen, *APP_PACKAGE.split("."), "R.java"))
    sources = glob.glob(os.path.join(gen, "**", "R.java"), recursive=True)
    subprocess.check_call(["javac", "-nowarn", "-J-Xmx3g", "--release", "17", "-d", classes] + sources)
    config = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(T, "resources.ap_"))
        f.write("android_merged_manifest=%s\n" % os.path.join(BASE, "src/main/AndroidManifest.xml"))
        f.write("android_merged_assets=%s\n" % assets)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    main()
