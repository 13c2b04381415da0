// Runs in gmavenplus (phase generate-sources) with `project`, `log` bound, before aar.groovy.
// kotlin-maven-plugin has no excludes, so the build compiles a copy of src/main/java without the
// files that the pom's build.excluded property lists (globs relative to src/main/java).
import groovy.io.FileType
import java.nio.file.FileSystems

def src = new File(project.basedir, 'src/main/java')
def out = new File(project.build.directory, 'generated-sources/app')
def globs = (project.properties['build.excluded'] ?: '').split(/[\s,]+/).findAll { it }
def matchers = globs.collect { FileSystems.default.getPathMatcher('glob:' + it) }
out.deleteDir()
int kept = 0, left = 0
src.eachFileRecurse(FileType.FILES) { f ->
    def rel = src.toPath().relativize(f.toPath())
    if (matchers.any { it.matches(rel) }) { left++; return }
    def dst = new File(out, rel.toString())
    dst.parentFile.mkdirs()
    dst.bytes = f.bytes
    kept++
}
project.compileSourceRoots.remove(src.path)
project.addCompileSourceRoot(out.path)
// stubs/java: the stand-ins for what no registry here serves (CameraX), compiled with the app
project.addCompileSourceRoot(new File(project.basedir, 'stubs/java').path)
log.info("sources: ${kept} files compiled, ${left} left out by build.excluded")
