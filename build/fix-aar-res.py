#!/usr/bin/env python3
"""Rewrites an unpacked AAR's res/values*/ files into what aapt v1 reads (aapt2-only forms):
<id name="x"/> -> <item type="id" name="x"/>; <macro name="m">v</macro> dropped and each @macro/m
replaced by v; an attribute named twice in one <declare-styleable> kept once."""
import os, re, sys

def fix(res):
    files = []
    for d in sorted(os.listdir(res)):
        if d.startswith('values'):
            files += [os.path.join(res, d, f) for f in os.listdir(os.path.join(res, d)) if f.endswith('.xml')]
    texts = {f: open(f, encoding='utf-8').read() for f in files}
    macros = {}
    for t in texts.values():
        for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', t, re.S):
            macros[m.group(1)] = m.group(2).strip()
    def expand(v, depth=0):
        return re.sub(r'@macro/([\w.]+)', lambda m: expand(macros.get(m.group(1), m.group(0)), depth + 1) if depth < 5 else m.group(0), v)
    for f, t in texts.items():
        n = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', t)
        n = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', n, flags=re.S)
        n = expand(n)
        def dedupe(m):
            seen = set(); out = []
            for line in m.group(0).split('\n'):
                a = re.search(r'<attr name="([^"]+)"\s*/>', line)
                if a and a.group(1) in seen:
                    continue
                if a: seen.add(a.group(1))
                out.append(line)
            return '\n'.join(out)
        n = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, n, flags=re.S)
        n = re.sub(r'<dimen name="([^"]+)">([^<]*%|[0-9.]+)</dimen>', r'<item name="\1" type="dimen">\2</item>', n)
        n = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', n)
        if n != t:
            open(f, 'w', encoding='utf-8').write(n)
    # macros may also be named from layouts, drawables, colors
    for root, _, fs in os.walk(res):
        if os.path.basename(root).startswith('values'): continue
        for f in fs:
            if f.endswith('.xml'):
                p = os.path.join(root, f); t = open(p, encoding='utf-8').read()
                n = expand(t)
                if os.path.basename(root).startswith('layout'):   # aapt2 takes a forward @id/x
                    n = re.sub(r'"@id/', '"@+id/', n)
                if n != t: open(p, 'w', encoding='utf-8').write(n)

for r in sys.argv[1:]:
    if os.path.isdir(r): fix(r)
