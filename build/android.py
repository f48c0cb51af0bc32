#!/usr/bin/env python3
"""Android build steps that Maven has no plug-in for.

Unpacks the AARs that Maven copied (target/aars: the app's; target/aars-test: the tests'),
puts their classes on the class path, makes their resources readable for Debian's aapt v1
(framework API 29), runs aapt over the app's and the libraries' resources into R classes and
target/resources.ap_ (compiling the R classes when they change), and writes the config Robolectric reads to find manifest and resources.
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
ANDROID_ALL = "15-robolectric-14663667-2"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
APP_PACKAGE = "com.synonor.happybirthday.bb"
# This project's packages whose code imports their own R (and the ad SDK's, whose R it imports).
OWN_R = ["org.greenrobot.account_bumble", "org.greenrobot.tutorial", "org.greenrobot.exit",
         "org.greenrobot.rate", "org.greenrobot.qwerty.admost", "org.greenrobot.qwerty.common",
         "org.greenrobot.periodicnotification", "org.greenrobot.staticnotification",
         "org.greenrobot.imagepicker", "admost.sdk", "admost.sdk.fairads"]
# Resource users before the libraries they build on: the first -S wins a clash.
FIRST = ["material", "appcompat", "appcompat-resources"]


def unpack(aar_dir, classes_out):
    """Unpacks each AAR into target/aar/<name> and its jars into classes_out; returns the names."""
    names = []
    if not os.path.isdir(aar_dir):
        return names
    for f in sorted(os.listdir(aar_dir)):
        if not f.endswith(".aar"):
            continue
        name = f[:-4]
        dest = os.path.join(T, "aar", name)
        if not os.path.isdir(dest):
            with zipfile.ZipFile(os.path.join(aar_dir, f)) as z:
                z.extractall(dest)
            jars = [os.path.join(dest, "classes.jar")]
            libs = os.path.join(dest, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for m in z.namelist():
                            if m != "META-INF/MANIFEST.MF" and not m.endswith("/"):
                                z.extract(m, classes_out)
        names.append(name)
    return names


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True,
                         text=True).stdout
    return set(re.findall(r"spec resource 0x0101\w+ android:attr/(\w+)", out))


def normalise(src, dest, known):
    """Copies one AAR's res folder, rewriting what aapt v1 against API 29 refuses."""
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith("values"):
            for f in os.listdir(os.path.join(src, folder)):
                text = open(os.path.join(src, folder, f), encoding="utf-8").read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
    unknown = lambda m: m.group(0) if m.group(1) in known else ""
    for folder in os.listdir(src):
        v = re.search(r"-v(\d+)", folder)
        if v and int(v.group(1)) > 29:
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, f)
            out = os.path.join(dest, folder, f)
            if not f.endswith(".xml"):
                shutil.copy(path, out)
                continue
            text = open(path, encoding="utf-8").read()
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
            text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
            # attributes of the framework newer than API 29
            text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>', unknown, text)
            text = re.sub(r'\s*<item name="android:(\w+)"[^>]*/>', unknown, text)
            text = re.sub(r'\s*<attr name="android:(\w+)"[^>]*/>', unknown, text)
            text = re.sub(r'\s+android:(\w+)="[^"]*"', unknown, text)
            text = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', text)
            text = re.sub(r'(<attr name="android:\w+")\s+format="[^"]*"', r"\1", text)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                          r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
            if folder.startswith("values"):
                text = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, text,
                              flags=re.S)
            else:
                text = text.replace("@id/", "@+id/")
            open(out, "w", encoding="utf-8").write(text)


def dedupe(m):
    seen = set()
    def once(a):
        if a.group(1) in seen:
            return ""
        seen.add(a.group(1))
        return a.group(0)
    return re.sub(r'\s*<attr name="([^"]+)"[^>]*?(/>|>.*?</attr>)', once, m.group(0), flags=re.S)


def stage():
    """Copies src/main/java to target/main-src with the stand-ins' sources, stubs/<name>/java,
    and puts their data files, stubs/<name>/resources, on the class path."""
    dest = os.path.join(T, "main-src")
    shutil.rmtree(dest, ignore_errors=True)
    shutil.copytree(os.path.join(ROOT, "src/main/java"), dest)
    stubs = os.path.join(ROOT, "stubs")
    for name in sorted(os.listdir(stubs)) if os.path.isdir(stubs) else []:
        # The content server runs beside the app (a test source root in pom.xml), not in it.
        if name != "content-server" and os.path.isdir(os.path.join(stubs, name, "java")):
            shutil.copytree(os.path.join(stubs, name, "java"), dest, dirs_exist_ok=True)
        if os.path.isdir(os.path.join(stubs, name, "resources")):
            shutil.copytree(os.path.join(stubs, name, "resources"), os.path.join(T, "classes"),
                            dirs_exist_ok=True)


def android_attr_ids():
    """Public attribute ids of the framework the app runs on (android-all's android.R.attr)."""
    jar = os.path.expanduser("~/.m2/repository/org/robolectric/android-all/" + ANDROID_ALL +
                             "/android-all-" + ANDROID_ALL + ".jar")
    out = subprocess.run(["javap", "-constants", "-cp", jar, "android.R$attr"],
                         capture_output=True, text=True, check=True).stdout
    return {n: int(v) for n, v in re.findall(r"int (\w+) = (-?\d+);", out)}


def patch_r(gen, aars):
    """Puts back the R fields that the libraries' code reads and that the normalised resources
    lost: styleable entries for framework attributes newer than API 29 (with their ids on the
    running framework) and resources that only newer -vNN folders define (unused ids)."""
    groups, plain = {}, {}
    for name in aars:
        rtxt = os.path.join(T, "aar", name, "R.txt")
        current = None
        for line in open(rtxt) if os.path.exists(rtxt) else []:
            parts = line.split()
            if len(parts) < 3:
                continue
            if parts[0] == "int[]":
                current = groups.setdefault(parts[2], {})
            elif parts[1] == "styleable":
                current[parts[2]] = None
            else:
                plain.setdefault(parts[1], set()).add(parts[2])
    framework = android_attr_ids()
    fake = iter(range(0x7f7f0000, 0x7f7fffff))
    for d, _, files in os.walk(gen):
        if "R.java" not in files:
            continue
        path = os.path.join(d, "R.java")
        text = open(path).read()
        have = set(re.findall(r"public static final int(?:\[\])? (\w+)", text))
        for styleable, fields in groups.items():
            lost = [f for f in fields if f not in have]
            if not lost or styleable not in have:
                continue
            m = re.search(r"public static final int\[\] %s = \{([^}]*)\};" % styleable, text)
            ids = [int(x, 16) for x in re.findall(r"0x[0-9a-f]+", m.group(1))]
            entries = [(ids[int(i)], f) for f, i in re.findall(
                r"public static final int (%s_\w+) = (\d+);" % styleable, text) if f in fields]
            # an attribute of another version of a library gets an id nothing else has
            entries += [(framework.get(f[len(styleable) + 9:]) or next(fake), f) for f in lost]
            entries.sort()
            text = re.sub(r"\n\s*public static final int (%s_\w+) = \d+;" % styleable,
                          lambda m: "" if m.group(1) in fields else m.group(0), text)
            block = "public static final int[] %s = {%s};\n" % (
                styleable, ", ".join("0x%08x" % i for i, _ in entries))
            block += "".join("        public static final int %s=%d;\n" % (f, n)
                             for n, (_, f) in enumerate(entries))
            text = text[:m.start()] + block + text[m.end() + 1:]
        for kind, names in plain.items():
            lost = sorted(n for n in names if n not in have)
            if not lost:
                continue
            fields = "".join("        public static final int %s=0x%08x;\n" % (n, next(fake))
                             for n in lost)
            head = "public static final class %s {\n" % kind
            if head in text:
                text = text.replace(head, head + fields, 1)
            else:
                text = text.rstrip()[:-1] + "    " + head + fields + "    }\n}\n"
        open(path, "w").write(text)


def compile_r(gen, classes):
    """Compiles the R classes into the class output once per change of resources: there is one
    large R per package, and recompiling them with every source change would dominate the build."""
    sources = sorted(os.path.join(d, f) for d, _, fs in os.walk(gen) for f in fs)
    digest = hashlib.sha256(b"".join(open(f, "rb").read() for f in sources)).hexdigest()
    stamp = os.path.join(T, "r-classes.sha256")
    app_r = os.path.join(classes, *APP_PACKAGE.split("."), "R.class")
    if os.path.exists(stamp) and open(stamp).read() == digest and os.path.exists(app_r):
        return
    subprocess.run(["javac", "-nowarn", "--release", "17", "-d", classes] + sources, check=True)
    open(stamp, "w").write(digest)
    # The sources hold the R ids as constants: mark them all changed, so that they compile again.
    for d, _, fs in os.walk(os.path.join(T, "main-src")):
        for f in fs:
            os.utime(os.path.join(d, f))


def main():
    stage()
    classes = os.path.join(T, "classes")
    test_classes = os.path.join(T, "test-classes")
    os.makedirs(classes, exist_ok=True)
    main_aars = unpack(os.path.join(T, "aars"), classes)
    test_only = [n for n in os.listdir(os.path.join(T, "aars-test"))
                 if n.endswith(".aar") and n[:-4] not in main_aars]
    os.makedirs(os.path.join(T, "aars-test-only"), exist_ok=True)
    for n in test_only:
        shutil.copy(os.path.join(T, "aars-test", n), os.path.join(T, "aars-test-only", n))
    unpack(os.path.join(T, "aars-test-only"), test_classes)

    known = framework_attrs()
    order = sorted(main_aars, key=lambda n: next(
        (i for i, p in enumerate(FIRST) if re.fullmatch(re.escape(p) + r"-[\d.]+.*", n)),
        len(FIRST)))
    res_dirs, packages = [os.path.join(ROOT, "src/main/res")], []
    for name in order:
        base = os.path.join(T, "aar", name)
        res = os.path.join(base, "res")
        fixed = os.path.join(T, "aar-res", name)
        if os.path.isdir(res) and os.listdir(res):
            if not os.path.isdir(fixed):
                normalise(res, fixed, known)
            res_dirs.append(fixed)
        if os.path.exists(os.path.join(base, "R.txt")):
            pkg = re.search(r'package="([^"]+)"',
                            open(os.path.join(base, "AndroidManifest.xml")).read()).group(1)
            packages.append(pkg)
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST,
           "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(T, "resources.ap_"),
           "--extra-packages", ":".join(dict.fromkeys(packages + OWN_R))]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    for d in res_dirs:
        cmd += ["-S", d]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(r.returncode)

    patch_r(gen, order)
    compile_r(gen, classes)

    cfg = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (MANIFEST, os.path.join(T, "resources.ap_"), APP_PACKAGE))


if __name__ == "__main__":
    main()
