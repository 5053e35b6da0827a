#!/usr/bin/env python3
"""Links the app's resources with every library's (Debian's aapt v1): R.java for the app and each
library package under TARGET/generated-sources/r, and the resource APK TARGET/resources.ap_ that
Robolectric reads (test_config.properties). usage: aapt.py AAR_RES_LIST FRAMEWORK_RES TARGET"""
import os, subprocess, sys

listing, framework, target = sys.argv[1:4]
app = os.path.dirname(os.path.abspath(__file__))
libs = [line.split() for line in open(listing) if line.strip()]
gen = os.path.join(target, 'generated-sources', 'r')
os.makedirs(gen, exist_ok=True)
assets = os.path.join(app, 'src', 'main', 'assets')
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
       '-M', os.path.join(app, 'src', 'main', 'AndroidManifest.xml'),
       '-S', os.path.join(app, 'src', 'main', 'res')]
for res, _ in libs:
    cmd += ['-S', res]
if os.path.isdir(assets):
    cmd += ['-A', assets]
cmd += ['-I', framework, '--min-sdk-version', '23', '--target-sdk-version', '35',
        '--extra-packages', ':'.join(sorted({p for _, p in libs})),
        '-J', gen, '-F', os.path.join(target, 'resources.ap_')]
sys.exit(subprocess.call(cmd))
