#!/usr/bin/env python3
"""The Android part of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes.jar and libs/*.jar
   go into target/classes (test-only AARs into target/test-classes), their res/ into target/aar/<name>.
2. Rewrites, in those extracted copies only, the resource syntax that aapt v1 can't read.
3. Pins the app's resource ids with a public.xml generated from the first commit's R.java (and the ids of
   the library R classes that the first commit holds), links everything with Debian's aapt v1 into
   target/resources.ap_, and writes the library R classes to target/generated-sources/r.
4. Fails when an id that aapt gave differs from the one in the app's R.java, which is compiled from
   src/main/java, so aapt's copy is dropped; so are its copies of the library R classes that the first
   commit holds, where their ids agree. aapt v1 makes attr the first type (0x7f01), so attr ids can't
   be pinned: a first-commit R class with attrs of another type can't agree, and the pom leaves it out;
   the anim type, 0x7f01 in the first commit's R.java, stands at the free type 0x7f02 there instead.
5. Mirrors src/main/java into target/sources, less the files that the pom leaves out, for kotlinc and javac.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile
from xml.sax.saxutils import escape

BASE, TARGET = sys.argv[1], sys.argv[2]
# first-commit files that the pom leaves out of the build for now
EXCLUDED = set(sys.argv[3:])
SRC = os.path.join(BASE, 'src', 'main', 'java')
MANIFEST = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
APP_RES = os.path.join(BASE, 'src', 'main', 'res')
APP_ASSETS = os.path.join(BASE, 'src', 'main', 'assets')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
AAR_DIR = os.path.join(TARGET, 'aar')
GEN = os.path.join(TARGET, 'generated-sources', 'r')
APP_PACKAGE = 'com.welnora.allinuno'
# R classes that the first commit holds: compiled from src/main/java instead of aapt's copies
OWN_R = [APP_PACKAGE, 'androidx.lifecycle.runtime', 'androidx.navigation.common']
# the R class of ExoPlayer's umbrella artifact, which the code names and the registry doesn't serve at 2.19.1
EXTRA_R = ['com.google.android.exoplayer2']


def unpack_aars():
    """Returns the res folders and packages of the AARs, main ones first."""
    main = {os.path.basename(p) for p in glob.glob(os.path.join(TARGET, 'aars', 'main', '*.aar'))}
    every = sorted(glob.glob(os.path.join(TARGET, 'aars', 'main', '*.aar'))) + sorted(
        p for p in glob.glob(os.path.join(TARGET, 'aars', 'test', '*.aar')) if os.path.basename(p) not in main)
    libraries = []
    for aar in every:
        name = os.path.basename(aar)[:-4]
        test_only = os.path.basename(aar) not in main
        out = os.path.join(AAR_DIR, name)
        classes = os.path.join(TARGET, 'test-classes' if test_only else 'classes')
        stamp = os.path.join(out, '.unpacked')
        if not os.path.exists(stamp) or not os.path.isdir(classes):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(classes)
            rewrite_resources(os.path.join(out, 'res'))
            open(stamp, 'w').close()
        if test_only:
            continue
        package = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml')).read()).group(1)
        r_txt = os.path.join(out, 'R.txt')
        has_r = os.path.exists(r_txt) and os.path.getsize(r_txt) > 0
        res = os.path.join(out, 'res')
        libraries.append((res if os.path.isdir(res) and os.listdir(res) else None, package, has_r))
    return libraries


def rewrite_resources(res):
    """Newer library syntax that aapt v1 (API 29) can't read, rewritten in the extracted copy."""
    for path in glob.glob(os.path.join(res, '*', '*.xml')):
        text = original = open(path, encoding='utf-8').read()
        if os.path.basename(os.path.dirname(path)).startswith('values'):
            text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
            text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
        else:
            text = text.replace('="@id/', '="@+id/')
        if text != original:
            open(path, 'w', encoding='utf-8').write(text)


def r_java_ids(path):
    """{(type, name): id} of an R.java (styleable arrays and indexes left out)."""
    ids = {}
    source = open(path, encoding='utf-8').read()
    for m in re.finditer(r'static final class (\w+)\s*\{(.*?)\n    \}', source, re.S):
        kind = m.group(1)
        if kind == 'styleable':
            continue
        for name, value in re.findall(r'int (\w+)\s*=\s*(-?\d+|0x[0-9a-fA-F]+);', m.group(2)):
            ids[(kind, name)] = int(value, 0) & 0xffffffff
    return ids


def defined_resources(res_dirs):
    """{(type, name as R names it)} that the given res folders define."""
    found = set()
    value_tags = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'bool': 'bool',
                  'integer': 'integer', 'plurals': 'plurals', 'string-array': 'array', 'integer-array': 'array',
                  'array': 'array', 'attr': 'attr', 'drawable': 'drawable', 'fraction': 'fraction',
                  'enum': 'id', 'flag': 'id'}  # aapt v1 gives each enum and flag value an id
    for res in res_dirs:
        for folder in glob.glob(os.path.join(res, '*')):
            kind = os.path.basename(folder).split('-')[0]
            for path in glob.glob(os.path.join(folder, '*')):
                if kind != 'values':
                    found.add((kind, os.path.basename(path).split('.')[0]))
                if not path.endswith('.xml'):
                    continue
                text = open(path, encoding='utf-8', errors='replace').read()
                for name in re.findall(r'"@\+id/([\w.]+)"', text):
                    found.add(('id', name))
                if kind == 'values':
                    for tag, name in re.findall(r'<([\w-]+)\s+(?:[\w:]+="[^"]*"\s+)*name="([\w.:]+)"', text):
                        if tag in value_tags and not name.startswith('android:'):
                            found.add((value_tags[tag], name.replace('.', '_')))
                    for kind2, name in re.findall(r'<item\s+type="(\w+)"\s+name="([\w.]+)"', text):
                        found.add((kind2, name.replace('.', '_')))
                    for name, kind2 in re.findall(r'<item\s+name="([\w.]+)"\s+type="(\w+)"', text):
                        found.add((kind2, name.replace('.', '_')))
    return found


def style_names(res_dirs):
    names = {}
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, 'values*', '*.xml')):
            for name in re.findall(r'<style\s+name="([\w.]+)"', open(path, encoding='utf-8').read()):
                names[name.replace('.', '_')] = name
    return names


def write_public(res, pins, defined, styles):
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- Generated by build/android.py from R.java -->',
             '<resources>']
    for (kind, name), value in sorted(pins.items(), key=lambda item: item[1]):
        if (kind, name) not in defined or kind == 'attr':
            continue
        if kind == 'style':
            name = styles[name]
        if kind == 'id':
            lines.append('  <item type="id" name="%s"/>' % escape(name))
        lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, escape(name), value))
    lines.append('</resources>')
    os.makedirs(os.path.join(res, 'values'), exist_ok=True)
    open(os.path.join(res, 'values', 'public.xml'), 'w', encoding='utf-8').write('\n'.join(lines) + '\n')


def main():
    libraries = unpack_aars()
    lib_res = [res for res, _, _ in libraries if res]
    # the app's res with the generated public.xml beside it
    app_res = os.path.join(TARGET, 'res')
    shutil.rmtree(app_res, ignore_errors=True)
    shutil.copytree(APP_RES, app_res)
    own = {package: r_java_ids(os.path.join(SRC, *package.split('.'), 'R.java')) for package in OWN_R}
    pins = {}
    for package in OWN_R:
        pins.update(own[package])
    defined = defined_resources([app_res] + lib_res)
    write_public(app_res, pins, defined, style_names([app_res]))

    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    packages = sorted({package for _, package, has_r in libraries if has_r} | set(OWN_R + EXTRA_R) - {APP_PACKAGE})
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', MANIFEST, '-I', FRAMEWORK, '-S', app_res]
    for res in lib_res:
        command += ['-S', res]
    if os.path.isdir(APP_ASSETS):
        command += ['-A', APP_ASSETS]
    command += ['-J', GEN, '--extra-packages', ':'.join(packages), '-F', os.path.join(TARGET, 'resources.ap_')]
    result = subprocess.run(command, capture_output=True, text=True)
    sys.stdout.write(result.stdout)
    sys.stderr.write(result.stderr)
    if result.returncode != 0:
        sys.exit('aapt failed')

    wrong = []
    for package in OWN_R:
        path = os.path.join(*package.split('.'), 'R.java')
        generated = os.path.join(GEN, path)
        if not os.path.exists(generated):
            continue
        given = r_java_ids(generated)
        differ = ['%s.R.%s.%s: R.java 0x%08x, aapt 0x%08x' % (package, key[0], key[1], value, given[key])
                  for key, value in own[package].items() if key in given and given[key] != value]
        if package == APP_PACKAGE or path not in EXCLUDED:
            wrong += differ
            os.remove(generated)
        elif not differ:
            wrong.append('%s agrees with aapt: bring it back into the build' % path)
    if wrong:
        sys.exit('resource ids differ from R.java:\n' + '\n'.join(wrong))
    mirror_sources()


def mirror_sources():
    mirror = os.path.join(TARGET, 'sources')
    shutil.rmtree(mirror, ignore_errors=True)
    for folder, _, files in os.walk(SRC):
        for name in files:
            path = os.path.relpath(os.path.join(folder, name), SRC)
            if path in EXCLUDED:
                continue
            os.makedirs(os.path.join(mirror, os.path.dirname(path)), exist_ok=True)
            os.symlink(os.path.join(SRC, path), os.path.join(mirror, path))


main()
