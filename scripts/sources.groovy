// Runs in gmavenplus (phase generate-sources) with `project`, `log` bound, before aar.groovy.
// stubs/java: the stand-ins for what no registry here serves (CameraX, the printer SDK), compiled with the app
project.addCompileSourceRoot(new File(project.basedir, 'stubs/java').path)
log.info("sources: src/main/java and stubs/java")
