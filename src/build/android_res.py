#!/usr/bin/env python3
"""Resource helpers for building with Debian's aapt (v1).

  compat RES_DIR                      rewrite aapt2-only syntax of an unpacked AAR's res/ for aapt v1
  extras ANDROID_ALL_JAR FRAMEWORK_APK OUT_DIR
                                      a resource project (package android) declaring the public framework
                                      resources android-all has beyond the apk, with android-all's ids
  package MANIFEST                    prints the manifest's package
  rclasses APP_R_TXT OUT_DIR PKG=R_TXT...
                                      R.java per AAR package: its R.txt's symbols, valued from the app's R.txt
"""
import os, re, subprocess, sys, zipfile

def compat(res):
    macros = {}
    for root, _, files in os.walk(res):
        for f in files:
            if f.endswith('.xml'):
                text = open(os.path.join(root, f), encoding='utf-8').read()
                for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
                    macros[m.group(1)] = m.group(2).strip()
    for root, _, files in os.walk(res):
        for f in files:
            if not f.endswith('.xml'):
                continue
            path = os.path.join(root, f)
            text = orig = open(path, encoding='utf-8').read()
            text = re.sub(r'<macro name="[^"]+">.*?</macro>', '', text, flags=re.S)
            for _ in range(3):
                text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            if os.path.basename(root).startswith('values'):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'(<dimen name="[^"]+">)\s*-?[0-9.]+%\s*(</dimen>)', r'\g<1>0dp\2', text)
                # format= on android: attrs inside styleables is aapt2-only
                text = re.sub(r'(<attr name="android:[A-Za-z]+")\s+format="[^"]*"', r'\1', text)
                text = re.sub(r'<attr format="[^"]*" (name="android:[A-Za-z]+")', r'<attr \1', text)
            else:
                text = re.sub(r'"@id/', '"@+id/', text)
            if text != orig:
                open(path, 'w', encoding='utf-8').write(text)

TYPE_IDS = {'attr': 1, 'id': 2, 'style': 3, 'string': 4, 'dimen': 5, 'color': 6, 'array': 7, 'drawable': 8,
            'layout': 9, 'anim': 10, 'animator': 11, 'interpolator': 12, 'mipmap': 13, 'integer': 14,
            'transition': 15, 'raw': 16, 'bool': 17, 'fraction': 18}

def extras(jar, apk, out):
    have = set()
    dump = subprocess.run(['aapt', 'dump', 'resources', apk], capture_output=True, text=True).stdout
    for m in re.finditer(r'spec resource 0x[0-9a-f]+ android:\^?([a-z]+)(?:-private)?/([A-Za-z0-9_.]+)', dump):
        have.add((m.group(1), m.group(2)))
    entries = []
    for t in TYPE_IDS:
        r = subprocess.run(['javap', '-constants', '-cp', jar, 'android.R$' + t], capture_output=True, text=True)
        for m in re.finditer(r'public static final int (\w+) = (-?\d+);', r.stdout):
            name, value = m.group(1), int(m.group(2)) & 0xffffffff
            if (t, name) not in have and (value >> 16) & 0xff == TYPE_IDS[t]:
                entries.append((t, name, value))
    os.makedirs(os.path.join(out, 'res', 'values'), exist_ok=True)
    with open(os.path.join(out, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    values = {'attr': '<attr name="%s"/>', 'id': '<item type="id" name="%s"/>',
              'style': '<style name="%s"/>', 'string': '<string name="%s"></string>',
              'dimen': '<dimen name="%s">0dp</dimen>', 'color': '<color name="%s">#ff000000</color>',
              'array': '<array name="%s"/>', 'drawable': '<drawable name="%s">#00000000</drawable>',
              'integer': '<integer name="%s">0</integer>', 'bool': '<bool name="%s">false</bool>',
              'fraction': '<item type="fraction" name="%s">0%%</item>'}
    with open(os.path.join(out, 'res', 'values', 'public.xml'), 'w') as p, \
         open(os.path.join(out, 'res', 'values', 'extras.xml'), 'w') as x:
        p.write('<resources>\n'); x.write('<resources>\n')
        for t, name, value in entries:
            if t not in values:
                continue
            p.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (t, name, value))
            x.write('  ' + values[t] % name + '\n')
        p.write('</resources>\n'); x.write('</resources>\n')

def package(manifest):
    m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
    print(m.group(1) if m else '')

def parse_rtxt(path):
    rows = []
    for line in open(path, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) == 4:
            rows.append(parts)
    return rows

def rclasses(app_rtxt, out, pairs):
    app = {(r[1], r[2]): (r[0], r[3].strip()) for r in parse_rtxt(app_rtxt)}
    missing = 0
    for pair in pairs:
        pkg, rtxt = pair.split('=', 1)
        target = os.path.join(out, *pkg.split('.'), 'R.java')
        if os.path.exists(target):
            continue  # the app's own or an --extra-packages R already holds everything
        types = {}
        for kind, t, name, _ in parse_rtxt(rtxt):
            if (t, name) in app:
                types.setdefault(t, []).append((app[(t, name)][0], name, app[(t, name)][1]))
            else:
                missing += 1
        os.makedirs(os.path.dirname(target), exist_ok=True)
        with open(target, 'w') as f:
            f.write('package %s;\n\npublic final class R {\n' % pkg)
            for t, rows in sorted(types.items()):
                f.write('  public static final class %s {\n' % t)
                for kind, name, value in rows:
                    jtype = 'int[]' if kind == 'int[]' else 'int'
                    if kind == 'int[]':
                        value = 'new int[] ' + value
                    f.write('    public static %s %s = %s;\n' % (jtype, name, value))
                f.write('  }\n')
            f.write('}\n')
    if missing:
        print('android_res: %d AAR symbols not in the linked set, left out' % missing, file=sys.stderr)

if __name__ == '__main__':
    cmd, args = sys.argv[1], sys.argv[2:]
    {'compat': lambda: compat(*args), 'extras': lambda: extras(*args), 'package': lambda: package(*args),
     'rclasses': lambda: rclasses(args[0], args[1], args[2:])}[cmd]()
