/*
 * Emits a fixed client-side template in <% %> syntax that renders a four-level navigation block.
 * The outer level is a titled container for the model. Inside it is one collapsible accordion
 * group per entry of model[grouping[1]], then one row per entry of that group's grouping[2]
 * collection, and in each row one pill button per entry of grouping[3]. On the Scala side apply
 * only passes the text as raw fragments to Play's HTML formatter, and render, f and ref all lead
 * back to apply. The names model and grouping, and the get and each calls on each level, come from
 * the scope that runs the template.
 */
package views.html

import play.api.templates.Template1
import play.templates.BaseScalaTemplate
import play.templates.Format

/**
 * Stateless singleton template taking one implicit Lang; its output is built only from constant
 * text.
 */
object explore_custom_4_levels extends BaseScalaTemplate[play.api.templates.HtmlFormat.Appendable, Format[play.api.templates.HtmlFormat.Appendable]](play.api.templates.HtmlFormat) with Template1[play.api.i18n.Lang, play.api.templates.HtmlFormat.Appendable] {

    /**
     * Passes the template text to _display_ as raw fragments. Each brace is its own format.raw
     * piece, and the pieces join unescaped into one continuous client template.
     */
    def apply()(implicit lang: play.api.i18n.Lang): play.api.templates.HtmlFormat.Appendable = {
        // model_id and secondLevel_id replace every %, &, space, ~, /, (, ) and + with '-' through
        // global regexes, so 'x/y z' becomes 'x-y-z'. They feed the top container id, the
        // about-...-modal links and the collapse-custom- ids, while the group's class attribute
        // uses the raw secondLevel.id. The top title falls back to the upper-cased model id, but
        // the second-level heading shows secondLevel.get('title') with no fallback, and its info
        // link appears only when that title is truthy.
        _display_ {

            // Each second-level group carries a hidden, pre-checked checkbox named collection
            // whose value is the cleaned secondLevel_id. Rows get the class thirdLevel-<id> from
            // thirdLevel_id, which is built with string-argument replace calls rather than the
            // regex form used above. A row's title and the ' dropt' class are added only when the
            // title exists and differs from the id. Every fourth-level pill is shown, with its
            // name as title and value and its color as background, and no show-more link is
            // generated. The final </div> closes the top container opened before the loop.
            Seq[Any](format.raw("""

<% var firstGroup = grouping[0], secondGroup = grouping[1], thirdGroup = grouping[2], fourthGroup = grouping[3]; %>

    <% model_id = model.id
        .replace(/%/g, '-')
        .replace(/&/g, '-')
        .replace(/ /g, '-')
        .replace(/~/g, '-')
        .replace(/\//g, '-')
        .replace(/\(/g, '-')
        .replace(/\)/g, '-')
        .replace(/\+/g, '-') %>

    <div class="custom-4-level-top-container" id="<%= model_id %>">
        <div class="custom-4-level-top-title">
            <%= (model.title) ? model.title : model.id.toUpperCase() %>
            <a href="#about-<%= model_id %>-modal" role="button" data-toggle="modal">
                <i class="icon-question-sign"></i></a>
    </div>
    <% model[secondGroup].each(function(secondLevel) """), format.raw("""{"""), format.raw(""" %>

    <div class="accordion-group <%= secondLevel.id %>">

        <% secondLevel_id = secondLevel.id
            .replace(/%/g, '-')
            .replace(/&/g, '-')
            .replace(/ /g, '-')
            .replace(/~/g, '-')
            .replace(/\//g, '-')
            .replace(/\(/g, '-')
            .replace(/\)/g, '-')
            .replace(/\+/g, '-') %>

        <div class="accordion-heading data-collection-title">
            <div class="accordion-toggle">
                <div class="row-fluid">
                    <div class="span10">
                        <a data-toggle="collapse" href="#collapse-custom-<%= secondLevel_id %>"
                           title="click to hide or show <%= secondLevel.id.toUpperCase() %> stations">
                            <span class="data-nav2-text-title"><%= secondLevel.get('title') %></span>
                            <!--<span class="data-nav2-text-paren">(<%= (secondLevel.get('acronym')) ? secondLevel.get('acronym') : secondLevel.id.toUpperCase() %>)</span>-->
                        </a>
                    </div>
                    <div class="span1"></div>
                    <div class="span1">
                        <input class="collection-select" type="checkbox" value="<%= secondLevel_id %>"
                               name="collection" checked style="display: none;"/>
                        <% if (secondLevel.get('title')) """), format.raw("""{"""), format.raw(""" %>
                        <a href="#about-<%= secondLevel_id %>-modal" role="button" data-toggle="modal">
                            <svg xmlns="http://www.w3.org/2000/svg" version="1.1" height="18" width="18">
                                <circle cx="9" cy="9" r="8" fill="url(#g1)" stroke="#939598" stroke-width="1px"/>
                                <text x="7" y="14" fill="darkblue" style="font : bold 14px Arial sans-serif;">i</text>
                                <defs>
                                    <linearGradient id="g1" gradientUnits="userSpaceOnUse" x1="-3%" y1="3.41%" x2="103%"
                                                    y2="96.59%">
                                        <stop offset=".15" stop-color="#fff"/>
                                        <stop offset=".39" stop-color="#fafafa"/>
                                        <stop offset=".67" stop-color="#ececed"/>
                                        <stop offset=".97" stop-color="#d4d6d6"/>
                                        <stop offset="1" stop-color="#d1d3d4"/>
                                    </linearGradient>
                                </defs>
                            </svg>
                        </a>
                        <% """), format.raw("""}"""), format.raw(""" %>

                    </div>
                </div>
            </div>
        </div>
        <div id="collapse-custom-<%= secondLevel_id %>"
             class="data-nav-body accordion-body collapse in">
            <div class="accordion-inner station-accordion">
                <% secondLevel.get(thirdGroup).each(function(thirdLevel) """), format.raw("""{"""), format.raw(""" %>

                <% thirdLevel_id = thirdLevel.id
                    .replace('%', '-')
                    .replace('&', '-')
                    .replace(' ', '-')
                    .replace('~', '-')
                    .replace('/', '-')
                    .replace('(', '-')
                    .replace(')', '-')
                    .replace('+', '-') %>

                <div class="row-fluid thirdLevel-<%= thirdLevel_id %>">
                    <span class="secondGroup<%= (thirdLevel.get('title') && (thirdLevel.get('title') != thirdLevel.id)) ? ' dropt' : '' %>">
                    <%= thirdLevel.id.toUpperCase() %>
                    <% if (thirdLevel.get('title') && (thirdLevel.get('title') != thirdLevel.id)) """), format.raw("""{"""), format.raw(""" %>
                        <span style="width:auto;"><%= thirdLevel.get('title')%></span>
                    <% """), format.raw("""}"""), format.raw(""" %>
                    </span>
                    <div class="thirdGroup">
                        <% thirdLevel.get(fourthGroup).each(function(fourthLevel) """), format.raw("""{"""), format.raw(""" %>
                        <div class="explore-pill-container">
                            <button title="<%= fourthLevel.get('name') %>" class="explore-pill"
                                    value="<%= fourthLevel.get('name') %>"
                                    style="background:<%= fourthLevel.get('color') %>"></button>
                        </div>
                        <% """), format.raw("""}"""), format.raw("""); %>
                    </div>
                </div>
                <% """), format.raw("""}"""), format.raw("""); %>
            </div>
        </div>
    </div>

    <% """), format.raw("""}"""), format.raw(""") %>

</div>

<br/><br/>"""))}
    }

    /**
     * Entry point with an explicit argument: forwards lang to apply's implicit parameter list.
     */
    def render(lang: play.api.i18n.Lang): play.api.templates.HtmlFormat.Appendable = apply()(lang)

    /**
     * Curried function form that defers to apply; f()(lang) returns the same markup as
     * render(lang).
     */
    def f: (() => (play.api.i18n.Lang) => play.api.templates.HtmlFormat.Appendable) = () => (lang) => apply()(lang)

    /**
     * Returns this singleton itself, typed as its own singleton type.
     */
    def ref: this.type = this

}
