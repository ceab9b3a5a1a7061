#!/usr/bin/env python3
"""Takes back into the build every file of src/build/excluded.txt that compiles now.

Run from the project root after `mvn -B compile` has run once (it needs target/ prepared):
    python3 src/build/shrink-excludes.py
It puts every listed file back, compiles (Kotlin, then javac), leaves out again each listed file that
has an error, with the missing names as its reason, and repeats until the rest compiles. The list
only shrinks: an error in a file that is not on the list stops it, for that is a break to mend.
"""
import collections, os, re, subprocess, sys

EX = 'src/build/excluded.txt'
MVN = 'mvn -o -B -q '
ERR = re.compile(r'^\[ERROR\] (?:file://)?\S*?/target/app-src/(\S+?\.(?:kt|java)):\[?\d+[:,]\d+\]?\s*(.*)$')


def load():
    return {p.strip(): r.strip() for p, _, r in (l.partition('#') for l in open(EX)) if p.strip()}


def save(d):
    with open(EX, 'w') as f:
        f.writelines(f'{p}  # {d[p]}\n' for p in sorted(d))


def errors(cmd):
    out = subprocess.run(cmd, shell=True, capture_output=True, text=True).stdout
    errs = collections.defaultdict(list)
    for line in out.splitlines():
        m = ERR.match(line)
        if m:
            errs[m.group(1)].append(m.group(2))
    return errs, out


def reason(msgs):
    refs = []
    for m in msgs:
        for r in re.findall(r"Unresolved reference '([^']+)'|symbol:\s+\w+ (\S+)", m):
            r = r[0] or r[1]
            if r not in refs:
                refs.append(r)
    return 'missing: ' + ', '.join(refs[:8]) + (' …' if len(refs) > 8 else '') if refs else msgs[0][:140]


def main():
    listed = load()
    out_list = {}
    while True:
        save(out_list)
        subprocess.run(['bash', 'src/build/sources.sh', 'target'], check=True)
        errs, log = errors(MVN + 'org.jetbrains.kotlin:kotlin-maven-plugin:compile@compile')
        if not errs:
            errs, log = errors(MVN + 'resources:copy-resources@copy-kotlin-classes compiler:compile@java-compile')
            if not errs:
                if 'ERROR' in log:
                    print(log[-3000:]); save(listed); return 1
                break
        broken = [f for f in errs if f not in listed]
        if broken:
            print('these files were in the build and fail now:', *broken, sep='\n  ')
            print(log[-3000:]); save(listed); return 1
        for f, msgs in errs.items():
            out_list[f] = reason(msgs)
        print(f'{len(errs)} more left out, {len(out_list)} in all', flush=True)
    print(f'taken back: {len(listed) - len(out_list)}; still left out: {len(out_list)}')
    return 0


if __name__ == '__main__':
    sys.exit(main())
