#!/usr/bin/env python3
"""The Android step of the Maven build (called from pom.xml in generate-sources).

Unpacks the AARs that Maven copied to target/aars, edits copies of their resources so that Debian's
aapt (framework API 29) takes them, runs aapt once over src/main/res, the libraries' res and
src/main/assets, writes the app's R, an R class for each library, the resource apk, Robolectric's
test_config.properties and target/android.properties (the AARs' jars for javac and surefire).
Installs Debian's aapt and android-framework-res when they are missing.
"""
import os, re, shutil, subprocess, sys, zipfile

base, target = sys.argv[1], sys.argv[2]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.meldevan.evrest'


def ensure_tools():
    if shutil.which('aapt') and os.path.exists(FRAMEWORK):
        return
    sudo = [] if os.geteuid() == 0 else ['sudo']
    subprocess.run(sudo + ['apt-get', 'update', '-qq'], check=True)
    subprocess.run(sudo + ['apt-get', 'install', '-y', '-qq', 'aapt', 'android-framework-res'], check=True)


def unpack(folder):
    """Unpacks each AAR of folder once; returns {name: unpacked dir}."""
    out = {}
    src = os.path.join(target, folder)
    for name in sorted(os.listdir(src)) if os.path.isdir(src) else []:
        if not name.endswith('.aar'):
            continue
        aar = os.path.join(src, name)
        dest = os.path.join(target, 'aar', name[:-4])
        stamp = os.path.join(dest, '.unpacked')
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            open(stamp, 'w').close()
        out[name[:-4]] = dest
    return out


def jars(dirs):
    found = []
    for d in dirs:
        libs = os.path.join(d, 'libs')
        extra = sorted(os.path.join(libs, f) for f in os.listdir(libs) if f.endswith('.jar')) if os.path.isdir(libs) else []
        found += [j for j in [os.path.join(d, 'classes.jar')] + extra if os.path.exists(j)]
    return found


def inline_macros(text, macros):
    return re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)


def fix_values(text, macros):
    text = inline_macros(text, macros)
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'\s*<attr name="android:(lStar|fontProviderSystemFontFamily)"[^>]*/>', '', text)
    text = re.sub(r'\s*<attr name="android:(lStar|fontProviderSystemFontFamily)"[^>]*>.*?</attr>', '', text, flags=re.S)
    text = re.sub(r'\s*<item name="android:(lStar|fontProviderSystemFontFamily)"[^>]*>[^<]*</item>', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text


def fix_other(text, macros):
    text = inline_macros(text, macros)
    text = re.sub(r'\s+android:(lStar|fontProviderSystemFontFamily)="[^"]*"', '', text)
    return text.replace('"@id/', '"@+id/')


def library_res(name, aar_dir):
    res = os.path.join(aar_dir, 'res')
    if not os.path.isdir(res) or not any(os.scandir(res)):
        return None
    dest = os.path.join(target, 'aar-res', name)
    if os.path.exists(dest + '.fixed'):
        return dest
    shutil.rmtree(dest, ignore_errors=True)
    macros = {}
    for folder in os.listdir(res):
        if folder.startswith('values'):
            for f in os.listdir(os.path.join(res, folder)):
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>',
                                         open(os.path.join(res, folder, f), encoding='utf-8').read()))
    for folder in os.listdir(res):
        m = re.search(r'-v(\d+)', folder)
        if m and int(m.group(1)) >= 30:
            continue
        for f in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, f)
            os.makedirs(os.path.join(dest, folder), exist_ok=True)
            if f.endswith('.xml'):
                text = open(path, encoding='utf-8').read()
                text = fix_values(text, macros) if folder.startswith('values') else fix_other(text, macros)
                open(os.path.join(dest, folder, f), 'w', encoding='utf-8').write(text)
            else:
                shutil.copy(path, os.path.join(dest, folder, f))
    open(dest + '.fixed', 'w').close()
    return dest


def read_symbols(path):
    """R.txt rows: (type, class, name, value)."""
    rows = []
    for line in open(path):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) == 4:
            rows.append(parts)
    return rows


def write_r(package, rows, app_values, out_dir):
    classes = {}
    for kind, cls, name, value in rows:
        key = (cls, name)
        if key not in app_values and cls == 'styleable':
            alt = re.sub(r'_android_', '_', name)
            key = (cls, alt) if (cls, alt) in app_values else key
        kind, value = app_values.get(key, (kind, value))
        classes.setdefault(cls, []).append((kind, name, value))
    lines = ['package %s;' % package, '', 'public final class R {']
    for cls in sorted(classes):
        lines.append('    public static final class %s {' % cls)
        for kind, name, value in classes[cls]:
            if kind == 'int[]':
                lines.append('        public static final int[] %s = %s;' % (name, value))
            else:
                lines.append('        public static final int %s = %s;' % (name, value))
        lines.append('    }')
    lines.append('}')
    folder = os.path.join(out_dir, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    open(os.path.join(folder, 'R.java'), 'w').write('\n'.join(lines) + '\n')


def manifest_package(aar_dir):
    m = os.path.join(aar_dir, 'AndroidManifest.xml')
    found = re.search(r'package="([^"]+)"', open(m, encoding='utf-8').read()) if os.path.exists(m) else None
    return found.group(1) if found else None


def main():
    ensure_tools()
    main_aars = unpack('aars')
    all_aars = unpack('aars-test')
    test_only = [d for n, d in all_aars.items() if n not in main_aars]

    r_dir = os.path.join(target, 'generated-sources', 'r')
    symbols_dir = os.path.join(target, 'r-txt')
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    os.makedirs(symbols_dir, exist_ok=True)
    apk = os.path.join(target, 'resources.ap_')
    manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-crunch', '-M', manifest, '-I', FRAMEWORK,
           '-S', os.path.join(base, 'src', 'main', 'res')]
    for name, d in main_aars.items():
        res = library_res(name, d)
        if res:
            cmd += ['-S', res]
    assets = os.path.join(base, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-m', '-J', r_dir, '--output-text-symbols', symbols_dir, '-F', apk]
    subprocess.run(cmd, check=True)

    app_values = {(cls, name): (kind, value) for kind, cls, name, value in read_symbols(os.path.join(symbols_dir, 'R.txt'))}
    for name, d in main_aars.items():
        r_txt = os.path.join(d, 'R.txt')
        package = manifest_package(d)
        if package and package != APP_PACKAGE and os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
            write_r(package, read_symbols(r_txt), app_values, r_dir)

    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (manifest, apk, APP_PACKAGE))

    main_jars = jars(main_aars.values())
    test_jars = main_jars + jars(test_only)
    with open(os.path.join(target, 'android.properties'), 'w') as f:
        f.write('android.jars=%s\n' % ':'.join(main_jars))
        f.write('android.test.jars=%s\n' % ':'.join(test_jars))
        f.write('android.test.jars.list=%s\n' % ','.join(test_jars))


main()
