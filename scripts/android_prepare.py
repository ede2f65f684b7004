#!/usr/bin/env python3
"""Does for the Maven build what the Android Gradle plugin would (run by exec-maven-plugin in generate-sources).

Arguments: the build folder (target/ below), then the pom's app.leftout list.
1. Unpacks each AAR that maven-dependency-plugin copied to target/aars/{main,test}: classes.jar and libs/*.jar into
   target/classes (test-only AARs into target/test-classes), and res/ (in target/aar/<name>) with the edits aapt v1 needs.
2. Runs Debian's aapt (v1): R.java of cn.gartania.spirit, target/R.txt and the resources target/resources.ap_ (assets inside).
3. Writes each library's R class from the names in its R.txt with the ids of target/R.txt.
4. Copies src/main/java to target/app-java, less the left-out paths (globs under src/main/java/cn/gartania/spirit).
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = sys.argv[1]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'cn.gartania.spirit'


def unpack_jar(jar, out):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith('/') or n == 'META-INF/MANIFEST.MF':
                continue
            dest = os.path.join(out, n)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with z.open(n) as src, open(dest, 'wb') as dst:
                shutil.copyfileobj(src, dst)


def fix_res(res_dir):
    """The three edits aapt v1 needs in a library's compiled res."""
    for folder in os.listdir(res_dir):
        for f in glob.glob(os.path.join(res_dir, folder, '*.xml')):
            with open(f, encoding='utf-8') as fh:
                text = fh.read()
            if folder.startswith('values'):
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
            else:
                new = text.replace('"@id/', '"@+id/')
            if new != text:
                with open(f, 'w', encoding='utf-8') as fh:
                    fh.write(new)


def unpack_aars():
    libs = []  # (package, R.txt path)
    res_dirs = []
    main_names = {os.path.basename(a) for a in glob.glob(os.path.join(T, 'aars', 'main', '*.aar'))}
    for kind, out in (('main', 'classes'), ('test', 'test-classes')):
        for aar in sorted(glob.glob(os.path.join(T, 'aars', kind, '*.aar'))):
            base = os.path.basename(aar)
            if kind == 'test' and base in main_names:
                continue
            name = base[:-4]
            d = os.path.join(T, 'aar', name)
            with zipfile.ZipFile(aar) as z:
                z.extractall(d)
            out_dir = os.path.join(T, out)
            for jar in [os.path.join(d, 'classes.jar')] + glob.glob(os.path.join(d, 'libs', '*.jar')):
                if os.path.isfile(jar):
                    unpack_jar(jar, out_dir)
            manifest = open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read()
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            rtxt = os.path.join(d, 'R.txt')
            if os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0:
                libs.append((package, rtxt))
            res = os.path.join(d, 'res')
            if kind == 'main' and os.path.isdir(res) and os.listdir(res):
                fix_res(res)
                res_dirs.append(res)
    return libs, res_dirs


def run_aapt(res_dirs):
    gen = os.path.join(T, 'generated-sources', 'r')
    os.makedirs(gen, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'), '-I', FRAMEWORK,
           '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for r in res_dirs:
        cmd += ['-S', r]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['--output-text-symbols', T, '-J', gen, '-F', os.path.join(T, 'resources.ap_')]
    subprocess.run(cmd, check=True)
    return gen


def java_value(kind, value):
    return 'int[]' if kind == 'int[]' else 'int', value.replace('{', 'new int[] {') if kind == 'int[]' else value


def write_library_r(libs, gen):
    symbols = {}
    with open(os.path.join(T, 'R.txt'), encoding='utf-8') as fh:
        for line in fh:
            kind, rtype, name, value = line.rstrip('\n').split(' ', 3)
            symbols[(rtype, name)] = (kind, value)
    by_package = {}
    for package, rtxt in libs:
        if package == APP_PACKAGE:
            continue
        entries = by_package.setdefault(package, {})
        with open(rtxt, encoding='utf-8') as fh:
            for line in fh:
                parts = line.rstrip('\n').split(' ', 3)
                if len(parts) == 4 and (parts[1], parts[2]) in symbols:
                    entries.setdefault(parts[1], {})[parts[2]] = symbols[(parts[1], parts[2])]
    for package, types in by_package.items():
        lines = ['package %s;' % package, '', 'public final class R {']
        for rtype in sorted(types):
            lines.append('    public static final class %s {' % rtype)
            for name, (kind, value) in sorted(types[rtype].items()):
                jtype, jvalue = java_value(kind, value)
                lines.append('        public static %s %s = %s;' % (jtype, name, jvalue))
            lines.append('    }')
        lines.append('}')
        path = os.path.join(gen, *package.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w', encoding='utf-8') as fh:
            fh.write('\n'.join(lines) + '\n')


def copy_sources(left_out):
    src = os.path.join(ROOT, 'src', 'main', 'java')
    dst = os.path.join(T, 'app-java')
    shutil.copytree(src, dst)
    app = os.path.join(dst, *APP_PACKAGE.split('.'))
    for pattern in left_out:
        for path in glob.glob(os.path.join(app, pattern)):
            if os.path.isdir(path):
                shutil.rmtree(path)
            else:
                os.remove(path)


def main():
    for d in ('aar', 'generated-sources/r', 'app-java'):
        shutil.rmtree(os.path.join(T, d), ignore_errors=True)
    libs, res_dirs = unpack_aars()
    gen = run_aapt(res_dirs)
    write_library_r(libs, gen)
    copy_sources(' '.join(sys.argv[2:]).split())


if __name__ == '__main__':
    main()
