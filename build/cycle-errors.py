#!/usr/bin/env python3
"""Measures the launcher's cycle: each file's own compile errors, with every pending file put back in.

Copies the tree (less target/ and .git) to target/cycle, compiles it there with an empty pending list (Kotlin errors:
kotlinc reads all Java sources too, so each .kt file's errors are its own), then again with the failing Kotlin files
out (javac then checks every Java file; an error that names a class of a failing .kt file is inherited, not counted).
It writes target/cycle-errors.txt: the files with errors of their own, marked C when App or the launcher activity
reach them through the files' references, and their errors.
Run from the repository's root: python3 build/cycle-errors.py
"""
import collections, os, re, shutil, subprocess

ROOTS = ["src/main/java/com/obbetia/healthmanager/app/App.kt", "src/main/java/com/obbetia/healthmanager/app/Hilt_App.java",
         "src/main/java/com/obbetia/healthmanager/ui/activity/FragmentActivity.java"]
WORK = "target/cycle"
KT_ERR = re.compile(r"^\[ERROR\] (?:file://)?\S*?/target/build-src/(src/main/java/\S+?\.kt):(\d+):\d+ (.*)")
JAVA_ERR = re.compile(r"^\[ERROR\] \S*?/target/build-src/(src/main/java/\S+?\.java):\[(\d+),\d+\] (.*)")

def compile_with(pending):
    with open(os.path.join(WORK, "build/pending.txt"), "w") as f:
        f.write("".join(p + "\n" for p in sorted(pending)))
    shutil.rmtree(os.path.join(WORK, "target/classes"), ignore_errors=True)
    run = subprocess.run(["mvn", "-B", "-o", "compile", "-pl", "build/app", "-am"], cwd=WORK, capture_output=True, text=True)
    return (run.stdout + run.stderr).splitlines()

def errors(lines, pattern):
    out = collections.defaultdict(set)
    for i, line in enumerate(lines):
        m = pattern.match(line)
        if m:
            detail = " ".join(l.replace("[ERROR]", "").strip() for l in lines[i + 1:i + 3] if not l.startswith(("[ERROR] /", "[ERROR] file:", "[INFO]")))
            out[m.group(1)].add((int(m.group(2)), (m.group(3) + " " + detail).strip()))
    return out

def declared(path):
    text = open(path, errors="replace").read()
    names = {os.path.basename(path).rsplit(".", 1)[0]}
    names |= set(re.findall(r"\b(?:class|interface|object|enum)\s+(\w+)", text))
    if path.endswith(".kt"):
        names.add(os.path.basename(path)[:-3] + "Kt")
        names |= set(re.findall(r'@file:JvmName\("(\w+)"\)', text))
    return text, names

def main():
    shutil.rmtree(WORK, ignore_errors=True)
    shutil.copytree(".", WORK, ignore=shutil.ignore_patterns(".git", "target"), symlinks=True)
    pending = {l.strip() for l in open("build/pending.txt") if l.strip()}
    kotlin = errors(compile_with(set()), KT_ERR)
    out_kt = {p for p in pending if p.endswith(".kt")} | set(kotlin)
    for _ in range(4):  # a .kt file that fails only because another failing .kt file is out goes out too
        lines = compile_with(out_kt)
        more = set(errors(lines, KT_ERR)) - out_kt
        if not more:
            break
        out_kt |= more
    java = errors(lines, JAVA_ERR)
    kt_names = set()
    for p in out_kt:
        if os.path.exists(p):
            kt_names |= declared(p)[1]
    own = {p: e for p, e in kotlin.items()}
    for p, errs in java.items():
        mine = {e for e in errs if not any(re.search(r"\b(?:class|variable|package) %s\b" % n, e[1]) or ("package %s does not exist" % n) in e[1] for n in kt_names)}
        if mine:
            own[p] = mine
    # the files App and the launcher reach through the pending files' references
    graph_names = collections.defaultdict(set)
    texts = {}
    for p in pending | set(own):
        if os.path.exists(p):
            texts[p], names = declared(p)
            for n in names:
                graph_names[n].add(p)
    seen, stack = set(), [r for r in ROOTS if r in texts]
    while stack:
        p = stack.pop()
        if p in seen:
            continue
        seen.add(p)
        for token in set(re.findall(r"\b[A-Z]\w*\b", texts[p])):
            stack.extend(q for q in graph_names.get(token, ()) if q not in seen)
    with open("target/cycle-errors.txt", "w") as f:
        cycle = [p for p in own if p in seen]
        f.write(f"launcher's reach: {len(seen)} pending files, {len(cycle)} with errors of their own; "
                f"{len(own)} files with errors of their own in all\n")
        for p in sorted(own, key=lambda p: (p not in seen, p)):
            f.write(f"{'C' if p in seen else '-'} {p} ({len(own[p])})\n")
            for line, msg in sorted(own[p]):
                f.write(f"    {line}: {msg}\n")
    print(open("target/cycle-errors.txt").readline().strip())

if __name__ == "__main__":
    main()
