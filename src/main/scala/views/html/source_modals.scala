/*
 * Builds a fixed block of text that holds client-side template code for one information modal per
 * data source. apply wraps a sequence of raw fragments in _display_ with Play's HTML format, so
 * the text reaches the page unescaped. Its <% %> blocks and the names app, source and _ are left
 * for a client-side template step to evaluate. render and f both forward to apply, so every entry
 * point yields the same text, and the Lang value is only passed along.
 */
package views.html

import play.templates._
import play.api.templates._
import play.templates.TemplateMagic._

import play.api.i18n._

/**
 * Template1 with Lang as its single argument fixes the shapes that render and f expose, and
 * because this is a singleton object, ref hands back the same instance.
 */
object source_modals extends BaseScalaTemplate[play.api.templates.HtmlFormat.Appendable,play.templates.Format[play.api.templates.HtmlFormat.Appendable]](play.api.templates.HtmlFormat) with play.api.templates.Template1[play.api.i18n.Lang,play.api.templates.HtmlFormat.Appendable] {

    /**
     * The empty first parameter list plus an implicit Lang lets callers write source_modals()
     * wherever a Lang is in implicit scope; the body never reads lang, so the output is the same
     * for every language.
     */
    def apply()(implicit lang: Lang):play.api.templates.HtmlFormat.Appendable = {
        // _display_ joins the fragments in order, and the braces emitted as separate format.raw
        // pieces fall between the others, so the joined text forms continuous JavaScript such as
        // each(function(source) { ... }). Dropping or reordering a fragment would unbalance those
        // braces and break the client-side template.
        _display_ {
// For each source in app.collection.sources this emits one modal. Every %, &, space, ~, /, (, )
// and + in the id becomes '-', e.g.
// "A/B (x)" gives "about-A-B--x--modal". aria-labelledby and the heading id still use the raw
// source.id. With no acronym the heading shows the id upper-cased. The parameter list appears only
// for a non-empty parameters array and keeps only those with exploreView 'visible'. Parameters are
// grouped by flattened categories, and the "" group is dropped. The more-info and SOP links show
// only when both link and text are set.
Seq[Any](format.raw("""
<%  app.collection.sources.each(function(source) """),format.raw("""{"""),format.raw(""" %>

    <% source_id = source.id
        .replace(/%/g, '-')
        .replace(/&/g, '-')
        .replace(/ /g, '-')
        .replace(/~/g, '-')
        .replace(/\//g, '-')
        .replace(/\(/g, '-')
        .replace(/\)/g, '-')
        .replace(/\+/g, '-')%>

    <div id="about-<%= source_id %>-modal" class="modal hide info-modal container"
         tabindex="-1" role="dialog"  aria-labelledby="<%= source.id %>-modal-contents" aria-hidden="true">

        <div class="modal-header info-modal-title">
            <button type="button" class="close" data-dismiss="modal"
                    style="color: white; opacity: 0.7">x</button>
            <h3 id="<%= source.id %>-modal-contents">
                <%= (source.get('acronym')) ? source.get('acronym') : source.id.toUpperCase() %></h3>
        </div>

        <div class="modal-body info-modal-body info-modal-content-wrapper">

            <h3>Overview</h3>
            <p><%= source.get('description') %></p>

            <% if (source.get('parameters') && source.get('parameters').length > 0) """),format.raw("""{"""),format.raw(""" %>

                <h4><%= app.config.parameters.title %></h4>
                <p><%= source.get('aboutParametersDescription') %></p>
                <br/><br/>

                <!-- get a list of all parameters for this source that are 'visible' -->
                <% var parameters =
                    source.get('parameters').filter(function(p)"""),format.raw("""{"""),format.raw(""" return p.get('exploreView') == 'visible'"""),format.raw("""}"""),format.raw("""); %>

                <!-- group the parameters by their categories, and omit any blank categories -->
                <% var categories =
                    _.omit(_.groupBy(parameters, function(p) """),format.raw("""{"""),format.raw(""" return _.flatten(p.get('categories'))"""),format.raw("""}"""),format.raw("""), ""); %>

                <!-- show the category name, then each parameter in that category -->
                <% _.each(categories, function(ps, category) """),format.raw("""{"""),format.raw(""" %>
                    <strong><%= category %></strong>
                    <ul>
                        <% _.each(ps, function(parameter) """),format.raw("""{"""),format.raw(""" %>
                        <li><%= parameter.get('title') %></li>
                        <% """),format.raw("""}"""),format.raw("""); %>
                    </ul>
                <% """),format.raw("""}"""),format.raw(""") %>

            <% """),format.raw("""}"""),format.raw(""" %>

            <% if (source.get('moreinfo') && source.get('moreinfo').link && source.get('moreinfo').text) """),format.raw("""{"""),format.raw(""" %>
                <br /><br />
                <p>
                    <a href="<%= source.get('moreinfo').link %>"
                       target="_blank"><%= source.get('moreinfo').text %></a>
                </p>
            <% """),format.raw("""}"""),format.raw(""" %>

            <% if (source.get('sop') && source.get('sop').link && source.get('sop').text) """),format.raw("""{"""),format.raw(""" %>
                <br /><br />
                <p>
                    <a target="_blank" href="<%= source.get('sop').link %>"><%= source.get('sop').text %></a>
                </p>
            <% """),format.raw("""}"""),format.raw(""" %>

        </div>

    </div>

<%  """),format.raw("""}"""),format.raw("""); %>
"""))}
    }
    
    // render(lang) equals apply()(lang), for callers that hold a Lang without an implicit one in
    // scope.
    def render(lang:Lang): play.api.templates.HtmlFormat.Appendable = apply()(lang)
    
    // f()(lang) gives the same result as render(lang), for places that need the template as a
    // function value.
    def f:(() => (Lang) => play.api.templates.HtmlFormat.Appendable) = () => (lang) => apply()(lang)
    
    // Returns this object itself, typed as its singleton type.
    def ref: this.type = this

}
