#!/usr/bin/env python3
"""Recomputes build/pending.txt: the first-commit source files that do not compile yet.

Runs the build's compile step again and again; each run adds the files that the Kotlin or Java compiler reports
errors in, until the compile passes. With --fresh it starts from an empty list (else from the current one, so a
file only joins the build when it is taken off the list by hand or by a --fresh run).
Run from the repository's root: python3 build/update-pending.py [--fresh]
"""
import re, shutil, subprocess, sys

LIST = "build/pending.txt"
ERR = re.compile(r"^\[ERROR\] (?:file://)?/\S*?/target/build-src/(src/main/java/\S+?\.(?:kt|java))[:\[]")
STUB_ERR = re.compile(r"^\[ERROR\] (?:file://)?(/\S*?/stubs/\S+?\.(?:kt|java))[:\[]")

def read():
    try:
        return set(l.strip() for l in open(LIST) if l.strip())
    except FileNotFoundError:
        return set()

def write(files):
    with open(LIST, "w") as f:
        f.write("".join(p + "\n" for p in sorted(files)))

pending = set() if "--fresh" in sys.argv else read()
write(pending)
for round_ in range(1, 60):
    shutil.rmtree("target/classes", ignore_errors=True)  # no class of an earlier round may stay behind
    run = subprocess.run(["mvn", "-B", "-o", "compile", "-pl", "build/app", "-am"], capture_output=True, text=True)
    out = run.stdout + run.stderr
    bad = set(m.group(1) for l in out.splitlines() for m in [ERR.match(l)] if m)
    stubs = set(m.group(1) for l in out.splitlines() for m in [STUB_ERR.match(l)] if m)
    print(f"round {round_}: {len(bad)} failing files, {len(pending)} pending", flush=True)
    if run.returncode == 0:
        break
    if stubs:
        sys.exit("errors in stubs/ (fix them first): " + ", ".join(sorted(stubs)))
    if not bad - pending:
        sys.stdout.write(out[-4000:])
        sys.exit("the build fails, but not in a file that can leave it")
    with open("target/pending-rounds.txt", "a" if round_ > 1 else "w") as log:  # which files failed in which round
        log.write("".join(f"{round_} {p}\n" for p in sorted(bad - pending)))
    pending |= bad
    write(pending)
print(f"{len(pending)} files pending")
