#!/usr/bin/env python3
"""Does the Android build's resource part for Maven, which knows no AAR.

Unpacks every AAR that copy-dependencies put in target/aars: its classes go to target/classes, its
res (mended for aapt 1) beside it. Debian's aapt then builds the resource apk from src/main/res and the
libraries' res, and R.java for the app; each library gets an R of its own symbols with the same ids.
Last, com/android/tools/test_config.properties tells Robolectric where the apk, manifest and assets are.
"""
import glob, os, re, shutil, subprocess, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
UNPACKED = os.path.join(TARGET, 'aar')
CLASSES = os.path.join(TARGET, 'classes')
GEN = os.path.join(TARGET, 'generated-sources', 'r')
ASSETS = os.path.join(TARGET, 'merged-assets')
APK = os.path.join(TARGET, 'resources.ap_')
SYMBOLS = os.path.join(TARGET, 'r-symbols')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'com.myapplication.helmentlivewallpaper'


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(UNPACKED, name)
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    jars = [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar'))
    for jar in filter(os.path.exists, jars):
        with zipfile.ZipFile(jar) as z:
            for entry in z.namelist():
                # A .kotlin_module lets Kotlin see the library's top-level functions and properties.
                if entry.endswith('module-info.class') or (entry.startswith('META-INF/')
                                                           and not entry.endswith('.kotlin_module')):
                    continue
                z.extract(entry, CLASSES)
    res = os.path.join(out, 'res')
    if os.path.isdir(res):
        mend_res(res)
    return out


def mend_res(res):
    """Rewrites what aapt2 accepts and aapt 1 does not."""
    for path in glob.glob(os.path.join(res, '*', '*.xml')):
        with open(path, encoding='utf-8') as f:
            text = f.read()
        new = text
        if os.path.basename(os.path.dirname(path)).startswith('values'):
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:)', r'<attr \1', new)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
        else:
            new = re.sub(r'@id/', '@+id/', new)
        if new != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(new)


def manifest_package(lib):
    with open(os.path.join(lib, 'AndroidManifest.xml'), encoding='utf-8') as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def read_symbols(path):
    """R.txt lines keyed by (type, name)."""
    symbols = {}
    with open(path, encoding='utf-8') as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r(package, keys, symbols):
    types = {}
    for key in keys:
        if key in symbols:
            types.setdefault(key[0], []).append(key)
    lines = ['package %s;' % package, '', 'public final class R {']
    for kind in sorted(types):
        lines.append('  public static final class %s {' % kind)
        for key in types[kind]:
            java_type, value = symbols[key]
            if java_type == 'int[]':
                value = 'new int[] ' + value
            lines.append('    public static final %s %s = %s;' % (java_type, key[1], value))
        lines.append('  }')
    lines.append('}')
    folder = os.path.join(GEN, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8') as f:
        f.write('\n'.join(lines) + '\n')


def main():
    for folder in (UNPACKED, GEN, ASSETS, SYMBOLS):
        shutil.rmtree(folder, ignore_errors=True)
        os.makedirs(folder)
    os.makedirs(CLASSES, exist_ok=True)
    libs = [unpack(aar) for aar in sorted(glob.glob(os.path.join(TARGET, 'aars', '*.aar')))]
    res_dirs = [os.path.join(ROOT, 'src', 'main', 'res')]
    res_dirs += [os.path.join(lib, 'res') for lib in libs if os.path.isdir(os.path.join(lib, 'res'))]
    for assets in [os.path.join(lib, 'assets') for lib in libs] + [os.path.join(ROOT, 'src', 'main', 'assets')]:
        if os.path.isdir(assets):
            shutil.copytree(assets, ASSETS, dirs_exist_ok=True)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', MANIFEST, '-I', FRAMEWORK, '-A', ASSETS, '-F', APK, '-J', GEN,
               '--output-text-symbols', SYMBOLS]
    for res in res_dirs:
        command += ['-S', res]
    subprocess.run(command, check=True)
    symbols = read_symbols(os.path.join(SYMBOLS, 'R.txt'))
    done = {PACKAGE}
    for lib in libs:
        r_txt = os.path.join(lib, 'R.txt')
        if not os.path.exists(r_txt) or not os.path.getsize(r_txt):
            continue
        package = manifest_package(lib)
        if package in done:
            continue
        done.add(package)
        write_r(package, read_symbols(r_txt).keys(), symbols)
    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w', encoding='utf-8') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n'
                'android_custom_package=%s\n' % (APK, MANIFEST, ASSETS, PACKAGE))


if __name__ == '__main__':
    main()
