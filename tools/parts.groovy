// Runs inside gmavenplus-plugin (phase initialize). The build compiles a listed part of src/main/java:
// parts.txt names folders or files (relative to src/main/java), a line '!path' leaves one out again,
// '#' starts a comment. -Dparts=a,b,!c adds lines for one run, -Dpartsfile=f the lines of a file. The listed files are hard-linked into
// <build dir>/parts-src, the source root that kotlinc and javac read.
import java.nio.file.Files

def base = new File(project.basedir, 'src/main/java')
def farm = new File(project.build.directory, 'parts-src')
farm.deleteDir()
farm.mkdirs()

def lines = new File(project.basedir, 'parts.txt').readLines()
def extra = session.userProperties.getProperty('parts')
if (extra) lines += extra.split(',') as List
def extraFile = session.userProperties.getProperty('partsfile')
if (extraFile) lines += new File(extraFile).readLines()
lines = lines.collect { it.replaceAll(/#.*/, '').trim() }.findAll { it }

def files = [] as LinkedHashSet
def walk = { String p ->
    def f = new File(base, p)
    if (!f.exists()) throw new IllegalStateException("parts.txt: no such path src/main/java/$p")
    def out = []
    if (f.isDirectory()) f.eachFileRecurse(groovy.io.FileType.FILES) { out << it } else out << f
    out.findAll { it.name.endsWith('.kt') || it.name.endsWith('.java') }
}
lines.each { l ->
    // a path left out that is no longer there has nothing to leave out
    if (l.startsWith('!')) { if (new File(base, l.substring(1)).exists()) files.removeAll(walk(l.substring(1))) }
    else files.addAll(walk(l))
}
def basePath = base.toPath()
files.each { f ->
    def target = farm.toPath().resolve(basePath.relativize(f.toPath()))
    Files.createDirectories(target.parent)
    Files.createLink(target, f.toPath())
}
log.info("Compiled part of src/main/java: ${files.size()} files (parts.txt)")
