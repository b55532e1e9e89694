#!/usr/bin/env bash
# Compiles the Kotlin sources with the command-line compiler, then lays the classes into target/classes
# for javac and the tests. Run by Maven at process-resources; $1 is the compile class path.
# kotlin-maven-plugin (and the compiler writing straight into target/classes, which also holds the
# AARs' classes) fails to see RecyclerView's nested supertypes; a separate output folder does not.
# android-all carries android.annotation.Nullable/NonNull, which android.jar leaves out: Kotlin is told to
# ignore them, so framework calls (findViewById, getIntent ...) have platform types as with the SDK.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t="$base/target"
rm -rf "$t/kotlin-classes"
java -Xss8m -Xmx6g -cp "$t/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -d "$t/kotlin-classes" -classpath "$1" -jvm-target 1.8 -module-name explocker \
  -no-stdlib -no-reflect -nowarn -Xskip-metadata-version-check \
  -Xnullability-annotations=@android.annotation:ignore \
  "$t/src-main" "$base/stubs" "$t/generated-sources/r"
cp -r "$t/kotlin-classes/." "$t/classes/"
