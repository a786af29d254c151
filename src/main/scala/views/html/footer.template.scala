/*
 * Renders the site footer as a fixed HTML fragment: a row of partner logo links, empty
 * placeholders for social buttons, a credits paragraph, and a "Powered By" line that adds build
 * details only when they are known. The template takes no parameters. apply builds the markup, and
 * render and f only delegate to it. Build values are read from JVM system properties on every
 * render, and project values come from the message bundle, so the same compiled object can show
 * different details in each deployment.
 */
package views.html

import play.api.i18n.Messages
import play.templates.TemplateMagic._

/**
 * Template0 marks a template that takes no arguments. With HtmlFormat, every value passed through
 * _display_ is HTML-escaped, while format.raw text is written unchanged.
 */
object footer extends play.templates.BaseScalaTemplate[play.api.templates.HtmlFormat.Appendable,play.templates.Format[play.api.templates.HtmlFormat.Appendable]](play.api.templates.HtmlFormat) with play.api.templates.Template0[play.api.templates.HtmlFormat.Appendable] {

    /**
     * Each call rebuilds the whole fragment, and nothing is cached between calls. The Seq mixes
     * raw literal chunks with conditional blocks, and _display_ joins them in order into one
     * Appendable.
     */
    def apply():play.api.templates.HtmlFormat.Appendable = {
        _display_ {
            {

// Each optional block relies on an implicit TemplateMagic conversion. An Option counts as true
// when it is Some, and a String counts as true when it is non-null and non-empty. Displaying an
// Option writes its content or nothing. With build.version=1.2 the output is "version:1.2", and
// with the property unset the block and its label disappear. Branch and sha1 values are written
// twice, in the link query and as the link text.
Seq[Any](format.raw("""<div id="footer-icons" class="row-fluid">
  <div id="footer-icon-row" class="span10">
    <a target=_blank id="footer-lc-icon" href="http://college.example">
      <img src="assets/theme/images/lc_logo_vector_lewis_and_clark_long.png" alt="" width="182" height="35"/>
    </a>
    <a target=_blank id="footer-ngrecc-icon" href="http://www.river-institute.example">
      <img src="assets/theme/images/ngrrec-logo-grayscale.png" alt="" width="199" height="65"/>
    </a>
    <a target=_blank id="footer-ncsa-icon" href="http://computing-lab.example">
      <img src="assets/theme/images/ncsa_horizontal-grayscale.png" alt="" width="126" height="24" />
    </a>
    <a target="_blank" id="footer-seagrant-icon" href="http://www.coastal-program.example">
      <img src="assets/theme/images/seagrantil-in-grayscale.png" alt="" width="85" height="53">
    </a>
    <a target=_blank id="footer-uofi-img" href="http://engineering.example">
      <img src="assets/theme/images/imark_bw.png" alt="" height="45" />
    </a>
  </div>
  <div id="social-networks" class="span2">
    <div class="row-fluid">
      <div id="footer-facebook-btn" class="span4"></div>
      <div id="footer-twitter-btn" class="span4"></div>
      <div id="footer-linkedin-btn" class="span4"></div>
    </div>
  </div>
</div>
<div id="footer-content">
  <div class="row-fluid">
    <div class="span12">
      <hr/>
      <div>
        <p>This website was developed by Riverside Institute, Maple Valley Academy, Northfield Computing Lab and Northfield Polytechnic.  © 2014 Northfield Computing Lab.</p>
      </div>
      <hr/>
      <div style="text-align: center;">
        <p>
          Powered By
          <a href="http://opensource.example/projects/GEOD" target="_blank">Northfield Mapboard</a>
          """),_display_(Seq[Any](if(sys.props.get("build.version")) {_display_(Seq[Any](format.raw("""
          version:"""),_display_(Seq[Any](sys.props.get("build.version"))),format.raw("""
          """)))})),format.raw("""
          """),_display_(Seq[Any](if(sys.props.get("build.branch")) {_display_(Seq[Any](format.raw("""
          branch:<a href="https://opensource.example/bitbucket/projects/GEOD/repos/geodashboard/browse?at="""),_display_(Seq[Any](sys.props.get("build.branch"))),format.raw("""" target="_blank">"""),_display_(Seq[Any](sys.props.get("build.branch"))),format.raw("""</a>
          """)))})),format.raw("""
          """),_display_(Seq[Any](if(sys.props.get("build.gitsha1")) {_display_(Seq[Any](format.raw("""
          sha1:<a href="https://opensource.example/bitbucket/projects/GEOD/repos/geodashboard/browse?at="""),_display_(Seq[Any](sys.props.get("build.gitsha1"))),format.raw("""">"""),_display_(Seq[Any](sys.props.get("build.gitsha1"))),format.raw("""</a>
          """)))})),format.raw("""

          <br />

          Configured for <a href="https://opensource.example/projects/GLGVO" target="_blank">GLGVO</a>
          """),_display_(Seq[Any](if(Messages("project.version")) {_display_(Seq[Any](format.raw("""
          version:"""),_display_(Seq[Any](Messages("project.version"))),format.raw("""
          """)))})),format.raw("""
          """),_display_(Seq[Any](if(sys.props.get("build.bamboo")) {_display_(Seq[Any](format.raw("""
          build:<a href="https://opensource.example/bamboo/browse/GEOD-GLTG-"""),_display_(Seq[Any](sys.props.get("build.bamboo"))),format.raw("""" target="_blank">"""),_display_(Seq[Any](sys.props.get("build.bamboo"))),format.raw("""</a>
          """)))})),format.raw("""
          """),_display_(Seq[Any](if(Messages("project.branch")) {_display_(Seq[Any](format.raw("""
          branch:<a href="https://opensource.example/bitbucket/projects/GEOD/repos/gltg/browse?at="""),_display_(Seq[Any](Messages("project.branch"))),format.raw("""" target="_blank">"""),_display_(Seq[Any](Messages("project.branch"))),format.raw("""</a>
          """)))})),format.raw("""
          """),_display_(Seq[Any](if(Messages("project.sha")) {_display_(Seq[Any](format.raw("""
          sha1:<a href="https://opensource.example/bitbucket/projects/GEOD/repos/gltg/browse?at="""),_display_(Seq[Any](Messages("project.sha"))),format.raw("""" target="_blank">"""),_display_(Seq[Any](Messages("project.sha"))),format.raw("""</a>
          """)))})),format.raw("""
        </p>
      </div>
    </div>
  </div>
</div>"""))}
        }
    }
    
    // Delegates to apply, so both entry points produce identical markup.
    def render(): play.api.templates.HtmlFormat.Appendable = apply()
    
    // Returns a thunk that calls apply only when it is invoked, so rendering can be deferred or
    // passed around as a value.
    def f:(() => play.api.templates.HtmlFormat.Appendable) = () => apply()
    
    // Returns this same singleton, typed as its own type.
    def ref: this.type = this

}
