set -e
o=target/classes g=target/gen
rm -rf target; mkdir -p $o $g target/aar
mvn -q org.apache.maven.plugins:maven-dependency-plugin:3.8.1:build-classpath -Dmdep.outputFile=target/cp
cp=$(<target/cp)
for a in ${cp//:/ }; do
  [[ $a == *.aar ]] || continue
  x=target/aar/${a##*/}
  unzip -qo $a -d $x
  [ -f $x/classes.jar ] && unzip -qo $x/classes.jar -d $o
  [ -d $x/res/values ] || continue
  sed -i -E 's/<id name=/<item type="id" name=/; /android:lStar/d' $x/res/values/*.xml
  res+=" -S $x/res" pkgs+=:$(sed -nE 's/.*package="([^"]+)".*/\1/p' $x/AndroidManifest.xml)
done
aapt p -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res $res --extra-packages ${pkgs#:} -J $g -F target/app.ap_
for l in src/main/res/layout/*.xml; do awk -v n=${l##*/} -v g=$g '
  function c(s) { while (match(s, /_./)) s = substr(s, 1, RSTART - 1) toupper(substr(s, RSTART + 1, 1)) substr(s, RSTART + 2); return s }
  BEGIN { RS = "<"; sub(/\.xml/, "", n); k = c("_" n) "Binding" }
  match($0, /id\/[a-z_]+/) { i = substr($0, RSTART + 3, RLENGTH - 3); t = $1; v = "r.findViewById(R.id." i ")"
    if (t == "include") { match($0, /t\/[a-z_]+/); t = c("_" substr($0, RSTART + 2, RLENGTH - 2)) "Binding"; v = "new " t "(" v ")" }
    else if (t !~ /\./) t = "android.widget." t
    f = f "public final " t " " c(i) ";"; s = s c(i) " = " v ";" }
  END { printf "package com.zendetor.job.databinding; import com.zendetor.job.R; import android.view.View;\npublic final class %s" \
    " implements androidx.viewbinding.ViewBinding { final View r; %s\n%s(View r) { this.r = r; %s }\npublic static %s inflate(" \
    "android.view.LayoutInflater i) { return new %s(i.inflate(R.layout.%s, null, false)); }\npublic View getRoot() { return r; } }\n",
    k, f, k, s, k, k, n > g "/" k ".java" }' $l; done
javac -cp "$cp:$o" -d $o $(find $g stubs -name '*.java')
mvn -q test
