#!/usr/bin/env python3
"""Puts the AARs of TARGET/aars on the class path: classes.jar and libs/*.jar unpacked into
TARGET/classes (each META-INF/*.kotlin_module renamed after its AAR), each non-empty res/ copied to
TARGET/aar-res/<aar> (rewritten where Debian's aapt v1 cannot read it), and TARGET/aar-res/list written as "<res dir> <package>" lines for aapt."""
import io, os, re, shutil, sys, zipfile

target = sys.argv[1]
aars, classes, res_root = (os.path.join(target, d) for d in ('aars', 'classes', 'aar-res'))
shutil.rmtree(res_root, ignore_errors=True)
os.makedirs(classes, exist_ok=True)
os.makedirs(res_root)
listing = []
for name in sorted(os.listdir(aars)):
    if not name.endswith('.aar'):
        continue
    stem = name[:-4]
    with zipfile.ZipFile(os.path.join(aars, name)) as aar:
        for entry in aar.namelist():
            if entry == 'classes.jar' or re.match(r'libs/[^/]+\.jar$', entry):
                with zipfile.ZipFile(io.BytesIO(aar.read(entry))) as jar:
                    for member in jar.infolist():
                        if member.is_dir():
                            continue
                        out = member.filename
                        if out.startswith('META-INF/') and out.endswith('.kotlin_module'):
                            out = f'META-INF/{stem}__{os.path.basename(out)}'
                        path = os.path.join(classes, out)
                        os.makedirs(os.path.dirname(path), exist_ok=True)
                        with open(path, 'wb') as f:
                            f.write(jar.read(member))
        package = re.search(rb'package="([^"]+)"', aar.read('AndroidManifest.xml')).group(1).decode()
        res = [e for e in aar.namelist() if e.startswith('res/') and not e.endswith('/')]
        has_r = 'R.txt' in aar.namelist() and aar.read('R.txt').strip()
        if not res and not has_r:
            continue
        out_dir = os.path.join(res_root, stem)
        os.makedirs(out_dir)
        for entry in res:
            path = os.path.join(out_dir, entry[4:])
            os.makedirs(os.path.dirname(path), exist_ok=True)
            data = aar.read(entry)
            if entry.endswith('.xml'):  # what Debian's aapt v1 (framework API 29) cannot read
                data = re.sub(rb'<id name=', b'<item type="id" name=', data)
                data = re.sub(rb'\s*android:lStar="[^"]*"', b'', data)
                data = re.sub(rb'\s*<attr name="android:lStar"\s*/>', b'', data)
            with open(path, 'wb') as f:
                f.write(data)
        listing.append(f'{out_dir} {package}')
with open(os.path.join(res_root, 'list'), 'w') as f:
    f.write('\n'.join(listing) + '\n')
