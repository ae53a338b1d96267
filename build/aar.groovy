// Runs inside Maven (gmavenplus-plugin, phase generate-sources), after dependency resolution.
// 1. Unpacks every resolved AAR into target/aars/ and swaps the artifact's file for its
//    classes.jar (+ libs/*.jar), with an artifact handler that is "added to classpath":
//    from here on Maven's compile/test class paths (javac, kotlinc, surefire) contain them.
// 2. Patches AAR resources for API-29 aapt v1, links app res + every main-scope AAR's res in
//    ONE aapt call (--auto-add-overlay) into target/resources.ap_, and writes R.java for the app
//    package and every library package (target/generated-sources/r), except the packages whose
//    R.java is committed in src/ - those are checked against the ids aapt assigned.
// 3. Writes com/android/tools/test_config.properties for Robolectric (binary resources).
// Properties (pom <properties> or -D): aapt.committedRPackages, aapt.rMode (stubs|extra-packages),
// aapt.verifyCommittedR, android.versionCode/versionName, aapt.executable, aapt.framework,
// android.manifest/res/assets/testManifest.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def target = new File(project.build.directory)
def p = new Properties(); p.putAll(project.properties); p.putAll(session.userProperties)   // -Dx=y overrides the pom
def frameworkRes = new File(p.getProperty('aapt.framework', '/usr/share/android-framework-res/framework-res.apk'))
def aaptExe = p.getProperty('aapt.executable', 'aapt')
def manifest = new File(project.basedir, p.getProperty('android.manifest', 'src/main/AndroidManifest.xml'))
def appRes = new File(project.basedir, p.getProperty('android.res', 'src/main/res'))
def appAssets = new File(project.basedir, p.getProperty('android.assets', 'src/main/assets'))
def committedR = (p.getProperty('aapt.committedRPackages', '')).split(/[,\s]+/).findAll { it } as Set
def genDir = new File(target, 'generated-sources/r')
def apk = new File(target, 'resources.ap_')
def aarRoot = new File(target, 'aars')

def unzip = { File zip, File dest ->
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            def out = new File(dest, e.name)
            if (!out.canonicalPath.startsWith(dest.canonicalPath)) throw new IllegalStateException("bad entry ${e.name}")
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            zf.getInputStream(e).withCloseable { ins -> out.withOutputStream { it << ins } }
        }
    }
}

// ---- 1. AAR classes onto the class path -------------------------------------------------
def classpathHandler = new DefaultArtifactHandler('aar')
classpathHandler.extension = 'jar'
classpathHandler.language = 'java'
classpathHandler.addedToClasspath = true

def known = frameworkAttrs(frameworkRes, aaptExe, new File(target, 'aapt-framework-attrs.txt'))
def libraries = []   // [package, resDir] of main-scope AARs, in resolution order
def renamedAttrs = new TreeSet()
def extraArtifacts = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def aar = a.file
    def dir = new File(aarRoot, "${a.groupId}/${a.artifactId}-${a.version}")
    def stamp = new File(dir, '.stamp')
    def key = "${aar.absolutePath}:${aar.length()}:${aar.lastModified()}"
    if (!stamp.file || stamp.text != key) {
        dir.deleteDir(); dir.mkdirs()
        unzip(aar, dir)
        new File(dir, '.renamed-attrs').text = patchResources(new File(dir, 'res'), known).join('\n')
        stamp.text = key
    }
    renamedAttrs.addAll(new File(dir, '.renamed-attrs').readLines().findAll { it })
    def classes = new File(dir, 'classes.jar')
    a.artifactHandler = classpathHandler
    a.file = classes.file ? classes : null
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { jar ->
        def x = new DefaultArtifact(a.groupId, "${a.artifactId}__${jar.name - '.jar'}", a.version, a.scope, 'jar', null, classpathHandler)
        x.file = jar
        extraArtifacts << x
    }
    if (a.scope in ['compile', 'runtime', 'provided', 'system']) {
        def m = new File(dir, 'AndroidManifest.xml')
        def pkg = m.file ? new groovy.xml.XmlSlurper().parse(m).@package.text() : null
        def res = new File(dir, 'res')
        def rtxt = new File(dir, 'R.txt')
        def hasRes = res.directory && res.list().length > 0
        if (pkg && (hasRes || (rtxt.file && rtxt.length() > 0))) libraries << [pkg, hasRes ? res : null]
    }
}
project.artifacts.addAll(extraArtifacts)

// ---- resource patches so that API-29 aapt v1 can link AAR resources ----------------------
// (1) aapt2 shorthand <id name="x"/> (KMP-built androidx modules) -> <item type="id" name="x"/>
// (2) drop format="..." on <attr name="android:..."> (aapt v1: "Attribute android:X has already been defined")
// (3) framework attrs newer than API 29 (android:lStar, ...): style items / XML attributes are removed;
//     inside <declare-styleable> <attr name="android:X"/> becomes <attr name="android_X"/> so that the
//     R.styleable.<S>_android_X index field the library bytecode reads still exists
// (4) resource dirs qualified -vNN with NN > 29 are dropped (they reference API 30+ framework resources)
def frameworkAttrs(File frameworkRes, String aaptExe, File cache) {
    if (!frameworkRes.file || !['sh', '-c', "command -v ${aaptExe}"].execute().waitFor().equals(0))
        throw new org.apache.maven.plugin.MojoExecutionException("needs ${aaptExe} and ${frameworkRes}: apt-get install -y aapt android-framework-res")
    if (!cache.file) {
        def pr = new ProcessBuilder(aaptExe, 'dump', 'resources', frameworkRes.path).redirectErrorStream(true).start()
        def names = new TreeSet()
        pr.inputStream.eachLine('UTF-8') { l ->
            def m = l =~ /spec resource 0x0101[0-9a-f]{4} android:attr\/([A-Za-z0-9_]+):/
            if (m.find()) names << m.group(1)
        }
        pr.waitFor()
        if (names.size() < 1000) throw new IllegalStateException("could not read framework attrs from ${frameworkRes}")
        cache.parentFile.mkdirs(); cache.text = names.join('\n')
    }
    return cache.readLines() as Set
}

def patchResources(File res, Set known) {
    def renamed = new TreeSet()
    if (!res.directory) return renamed
    res.listFiles().findAll { it.directory && (it.name =~ /-v(\d+)$/).with { m -> m.find() && (m.group(1) as int) > 29 } }.each { it.deleteDir() }
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def t = f.getText('UTF-8')
        def t2 = t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
        t2 = t2.replaceAll(/<attr\b[^>]*>/) { String tag ->
            def m = tag =~ /\bname="android:([A-Za-z0-9_]+)"/
            if (!m.find()) return tag
            tag = tag.replaceAll(/\s+format="[^"]*"/, '')
            if (m.group(1) in known) return tag
            renamed << m.group(1)
            return tag.replace("name=\"android:${m.group(1)}\"", "name=\"android_${m.group(1)}\"")
        }
        t2 = t2.replaceAll(/(?s)\s*<item\s+name="android:([A-Za-z0-9_]+)"[^>]*?(\/>|>.*?<\/item>)/) { all, n, rest -> n in known ? all : '' }
        t2 = t2.replaceAll(/\s+android:([A-Za-z0-9_]+)="[^"]*"/) { all, n -> n in known ? all : '' }
        if (t2 != t) f.setText(t2, 'UTF-8')
    }
    return renamed
}

// ---- 2. aapt ------------------------------------------------------------------------------
// No manifest merger: the <application> children of an optional src/test/AndroidManifest.xml (e.g. the
// androidx.activity.ComponentActivity that ui-test-manifest would contribute for createComposeRule())
// are appended to a copy of the app manifest; aapt and Robolectric both use that copy.
def testManifest = new File(project.basedir, p.getProperty('android.testManifest', 'src/test/AndroidManifest.xml'))
if (testManifest.file) {
    def extraEntries = (testManifest.getText('UTF-8') =~ /(?s)<application[^>]*>(.*)<\/application>/).with { it.find() ? it.group(1) : '' }
    def merged = new File(target, 'merged-manifest/AndroidManifest.xml')
    merged.parentFile.mkdirs()
    merged.setText(manifest.getText('UTF-8').replaceFirst(/<\/application>/, java.util.regex.Matcher.quoteReplacement(extraEntries + '</application>')), 'UTF-8')
    manifest = merged
}
def appPkg = new groovy.xml.XmlSlurper().parse(manifest).@package.text()
def extraR = p.getProperty('aapt.extraRPackages', '').split(/[,\s]+/).findAll { it }   // the app's other modules
def packages = ([appPkg] + extraR + libraries.collect { it[0] }).unique() - committedR
genDir.deleteDir(); genDir.mkdirs()

// Generated overlay (lowest precedence): definitions of the renamed android_X attrs, and - when the
// app's public.xml pins attr to a type id other than 0x01 - a pin for every other resource type.
// aapt v1 fills unpinned types into the free type slots from 0x01 up and then aborts with
// "First type is not attr!" unless slot 0x01 is attr or empty; pinning every type keeps it empty.
def genRes = new File(target, 'generated-res/aapt')
genRes.deleteDir(); new File(genRes, 'values').mkdirs()
def resDirs = [appRes] + libraries.findAll { it[1] }.collect { it[1] }
def pins = [:]   // type -> type id, from the app's <public> declarations
appRes.eachFileRecurse { f ->
    if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values'))
        (f.getText('UTF-8') =~ /<public\s[^>]*>/).each { String tag ->
            def ty = (tag =~ /type="([^"]+)"/), id = (tag =~ /id="0x7f([0-9a-fA-F]{2})[0-9a-fA-F]{4}"/)
            if (ty.find() && id.find()) pins[ty.group(1)] = Integer.parseInt(id.group(1), 16)
        }
}
def extraPublic = []
if (pins.attr && pins.attr != 1) {
    def types = [:]  // type -> sample resource name
    def note = { String ty, String n -> if (n && !n.contains(':') && (!types[ty] || (types[ty].contains('.') && !n.contains('.')))) types[ty] = n }
    renamedAttrs.each { note('attr', "android_${it}") }
    resDirs.each { res ->
        res.eachFile { d ->
            if (!d.directory) return
            def ty = d.name.split('-')[0]
            d.eachFile { f ->
                if (!f.name.endsWith('.xml') && ty == 'values') return
                if (ty != 'values') note(ty, f.name.substring(0, f.name.indexOf('.') < 0 ? f.name.length() : f.name.indexOf('.')))
                if (!f.name.endsWith('.xml')) return
                def t = f.getText('UTF-8')
                (t =~ /@\+id\/([A-Za-z0-9_]+)/).each { note('id', it[1]) }
                if (ty != 'values') return
                (t =~ /<(string|color|dimen|bool|integer|fraction|drawable|style|plurals|attr)\s[^>]*?\bname="([^"]+)"/).each { note(it[1], it[2]) }
                (t =~ /<(?:string-array|integer-array|array)\s[^>]*?\bname="([^"]+)"/).each { note('array', it[1]) }
                (t =~ /<item\s[^>]*>/).each { String tag ->
                    def ty2 = (tag =~ /\btype="([^"]+)"/), n2 = (tag =~ /\bname="([^"]+)"/)
                    if (ty2.find() && n2.find()) note(ty2.group(1), n2.group(1))
                }
            }
        }
    }
    def free = ((2..0xff) - pins.values()).iterator()
    types.keySet().sort().findAll { !pins.containsKey(it) }.each { ty ->
        def tid = free.next()
        extraPublic << String.format('    <public type="%s" name="%s" id="0x7f%02x0000"/>', ty, types[ty], tid)
    }
}
new File(genRes, 'values/aapt_generated.xml').setText('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
    renamedAttrs.collect { "    <attr name=\"android_${it}\"/>\n" }.join('') + extraPublic.join('\n') + '\n</resources>\n', 'UTF-8')

def cmd = [aaptExe, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-I', frameworkRes.path, '-S', appRes.path]
libraries.findAll { it[1] }.each { cmd += ['-S', it[1].path] }
cmd += ['-S', genRes.path]
if (appAssets.directory) cmd += ['-A', appAssets.path]
cmd += ['-J', genDir.path, '-F', apk.path]
// like Gradle's defaultConfig: only inserted when the manifest doesn't declare them (ARouter.init needs versionName)
if (p.getProperty('android.versionCode')) cmd += ['--version-code', p.getProperty('android.versionCode')]
if (p.getProperty('android.versionName')) cmd += ['--version-name', p.getProperty('android.versionName')]
// R classes.  aapt.rMode=stubs (default): aapt writes ONE full R (the app's; or, if the app's R is
// committed, a base R in <app>.aaptr) and every other package gets a stub R whose nested classes
// extend the base R's nested classes: javac/kotlinc accept R.attr.x through the subclass (still a
// constant), and the JVM resolves library bytecode's getstatic androidx/core/R$styleable.X through
// the superclass.  aapt.rMode=extra-packages: classic aapt --extra-packages, a full copy of the same
// R per package (~1.6 MB each here: 84 MB of R.java for 51 packages, ~10 s more javac).
def rMode = p.getProperty('aapt.rMode', 'stubs')
def basePkg = appPkg in committedR ? appPkg + '.aaptr' : appPkg
if (rMode == 'extra-packages') {
    if (packages - [appPkg]) cmd += ['--extra-packages', (packages - [appPkg]).join(':')]
} else if (basePkg != appPkg) {
    cmd += ['--custom-package', basePkg]
}
log.info("aapt: ${libraries.count { it[1] }} library res dirs, R for ${packages.size()} packages, mode ${rMode} (committed, not generated: ${committedR})")
new File(target, 'aapt-command.txt').text = cmd.join(' \\\n  ') + '\n'
def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
def out = proc.inputStream.getText('UTF-8')
def rc = proc.waitFor()
new File(target, 'aapt.log').text = out
if (rc != 0) {
    log.error(out.readLines().take(60).join('\n'))
    throw new org.apache.maven.plugin.MojoExecutionException("aapt failed (rc=${rc}), see target/aapt.log")
}
def baseR = new File(genDir, (rMode == 'extra-packages' ? appPkg : basePkg).replace('.', '/') + '/R.java')
def baseText = baseR.getText('UTF-8')
if (rMode == 'extra-packages') {
    if (appPkg in committedR) baseR.delete()
} else {
    def rText = baseText.replaceAll(/(?s)\/\*.*?\*\//, '').replaceAll(/\n\s*\n/, '\n')
    rText = rText.replaceAll(/public static final class (\w+) \{/, 'public static class $1 {')
    baseR.setText(rText, 'UTF-8')
    def nested = (rText =~ /public static class (\w+) \{/).collect { it[1] }
    (packages - [basePkg]).each { pkg ->
        def f = new File(genDir, pkg.replace('.', '/') + '/R.java')
        f.parentFile.mkdirs()
        f.setText("/* generated by build/aar.groovy: resource ids live in ${basePkg}.R */\npackage ${pkg};\n\npublic final class R {\n    private R() {}\n" +
            nested.collect { "    public static final class ${it} extends ${basePkg}.R.${it} { private ${it}() {} }\n" }.join('') + '}\n', 'UTF-8')
    }
}

// Committed R.java files must agree with what aapt assigned (i.e. be pinned in public.xml), and a
// committed library R must declare every symbol of that AAR's R.txt (else NoSuchFieldError at run time).
def parseR = { String text ->
    def m = [:]; def type = null
    (text =~ /(?s)class\s+(\w+)|int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)|int\s*\[\]\s*(\w+)\s*=\s*\{([^}]*)\}/).each { all, cls, n, v, an, av ->
        if (cls) type = cls
        else if (n) m[type + '/' + n] = Long.decode(v)
        else m[type + '/' + an] = av.split(',')*.trim().findAll { it }.collect { Long.decode(it) }
    }
    m
}
def assigned = parseR(baseText.replaceAll(/(?s)\/\*.*?\*\//, ''))
def problems = []
committedR.each { pkg ->
    def src = project.compileSourceRoots.collect { new File(it, pkg.replace('.', '/') + '/R.java') }.find { it.file }
    if (!src) { problems << "no committed R.java found for ${pkg}"; return }
    parseR(src.getText('UTF-8')).each { k, v ->
        if (!assigned.containsKey(k)) log.warn("${pkg}.R ${k}: no such resource (not used by this app)")
        else if (assigned[k] != v) problems << "${pkg}.R ${k} = ${v instanceof List ? v.collect { String.format('0x%08x', it) } : String.format('0x%08x', v)} but aapt assigned ${assigned[k] instanceof List ? assigned[k].collect { String.format('0x%08x', it) } : String.format('0x%08x', assigned[k])} (pin it in res/values/public.xml)"
    }
    def rtxt = project.artifacts.findAll { it.type == 'aar' && it.file }.collect { new File(it.file.parentFile, 'R.txt') }
        .find { it.file && new File(it.parentFile, 'AndroidManifest.xml').getText('UTF-8').contains("package=\"${pkg}\"") }
    if (rtxt) {
        def have = parseR(src.getText('UTF-8')).keySet()
        rtxt.readLines().each { l ->
            def f = l.split(' ')
            if (f.size() >= 3 && !have.contains(f[1] + '/' + f[2])) log.warn("${pkg}.R lacks ${f[1]}.${f[2]} (declared in ${rtxt.parentFile.name}/R.txt)")
        }
    }
}
if (problems) {
    problems.each { log.error(it) }
    if (p.getProperty('aapt.verifyCommittedR', 'true') == 'true')
        throw new org.apache.maven.plugin.MojoExecutionException("committed R.java files disagree with aapt (${problems.size()} problems)")
}
project.addCompileSourceRoot(genDir.path)
project.addCompileSourceRoot(new File(project.basedir, 'stubs').path)   // stand-ins for outside code (see README)

// ---- 3. Robolectric build-system config ---------------------------------------------------
def cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def props = new Properties()
props.setProperty('android_merged_manifest', manifest.absolutePath)
props.setProperty('android_resource_apk', apk.absolutePath)
props.setProperty('android_custom_package', appPkg)
cfg.withWriter('UTF-8') { props.store(it, 'written by build/aar.groovy') }
