#!/usr/bin/env python3
# usage: hilt-components.py OUT
# Hilt's processor writes BlinkApp_HiltComponents from the entry points and modules that the build holds. The committed
# copy names all of them, so while files stay on build/left-out.txt this drops, from the copy in OUT (never from
# src/main/java), each project class that OUT does not hold: its import and its place in the components' lists.
import os, re, sys
out = sys.argv[1]
path = os.path.join(out, 'com/talnonex/blink/BlinkApp_HiltComponents.java')
if not os.path.exists(path):
    sys.exit(0)
src = open(path).read()

def declared(base, name):
    for ext in ('.java', '.kt'):
        if os.path.exists(base + ext) and re.search(r'\b(class|object|interface) ' + name + r'\b', open(base + ext).read()):
            return True
    if '_' in name:  # Outer_Inner: a class nested in Outer
        outer, inner = name.rsplit('_', 1)
        return declared(os.path.join(os.path.dirname(base), outer), inner)
    return False

def present(fq):
    parts = fq.split('.')
    for i in range(len(parts), 0, -1):  # pkg.Outer.Inner -> pkg/Outer.{java,kt}
        base = os.path.join(out, *parts[:i])
        if os.path.exists(base + '.java') or os.path.exists(base + '.kt'):
            # an injector or Hilt module counts only with the entry point it is made for
            m = re.match(r'(\w+?)_(GeneratedInjector|HiltModules)$', parts[i - 1])
            return not m or declared(os.path.join(os.path.dirname(base), m.group(1)), m.group(1))
    return False

gone = set()
for m in re.finditer(r'^import ((?:com\.talnonex|com\.quarolor)\.[\w.]+);\n', src, re.M):
    if not present(m.group(1)):
        gone.add(m.group(1).rsplit('.', 1)[1])
# list items without an import: classes of this file's own package
imported = set(re.findall(r'^import [\w.]+\.(\w+);', src, re.M))
for head in set(re.findall(r'(?<![\w.])([A-Z]\w*)(?:\.\w+)*(?=\.class\b|\s*,|\s*\{)', src)):
    if head not in imported and not re.search(r'\b(interface|class) ' + head + r'\b', src) \
            and not present('com.talnonex.blink.' + head):
        gone.add(head)
# items named with their whole package
for fq in set(re.findall(r'(?<![\w.])((?:com\.talnonex|com\.quarolor)(?:\.\w+)+)', src)):
    if fq.rsplit('.', 1)[1][:1].isupper() and not src.count('import ' + fq + ';') and not present(fq):  # a class, not the package line
        gone.add(re.escape(fq))
if not gone:
    sys.exit(0)
names = '|'.join(sorted(((g if '\\' in g else re.escape(g)) for g in gone), key=len, reverse=True))
src = re.sub(r'^import [\w.]+\.(?:%s);\n' % names, '', src, flags=re.M)
ref = r'\b(?:%s)(?:\.\w+)*(?:\.class)?' % names
src = re.sub(ref + r'\s*,\s*', '', src)          # an item followed by another
src = re.sub(r',\s*' + ref + r'(?=\s*[}{\n])', '', src)  # the last item of a list
tmp = path + '.tmp'
open(tmp, 'w').write(src)
os.replace(tmp, path)  # OUT holds hard links: replace the link, leave src/main/java alone
print('BlinkApp_HiltComponents: %d project classes not in this build left out of the components' % len(gone))
