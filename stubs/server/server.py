#!/usr/bin/env python3
"""STAND-IN for the app's backend, which cannot be had here: a small HTTP server on this machine.

It serves every action of Constant_values under /api/Registration/<action> (JSON POSTed in, JSON
out, "status" a boolean), keeps its state (users, watchlists, reward points, watch time, profile
fields and pictures) in memory while it runs, reads its catalogue from catalogue.json beside it and
serves the placeholder media of media/ and the uploaded pictures itself, with absolute URLs built
from its own address.

    python3 stubs/server/server.py [port]        (default 8765)
"""
import email.parser, email.policy, json, os, sys, threading, urllib.parse, uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))
CATALOGUE = json.load(open(os.path.join(HERE, "catalogue.json"), encoding="utf-8"))
TYPES = {".png": "image/png", ".jpg": "image/jpeg", ".jpeg": "image/jpeg", ".mp4": "video/mp4"}
LOCK = threading.Lock()
USERS = {}      # token -> profile fields, watchlist (movie ids), rewards, watch time (ms)
UPLOADS = {}    # file name -> (bytes, content type)


class Handler(BaseHTTPRequestHandler):
    def base(self):
        return "http://%s/" % self.headers.get("Host", "127.0.0.1:%d" % self.server.server_port)

    def media(self, name):
        return self.base() + "media/" + name

    def movie(self, m, user):
        out = {k: v for k, v in m.items() if k != "category"}
        out.update(movieImage=self.media(m["movieImage"]), bannerURL=self.media(m["bannerURL"]),
                   movieVideo=self.media(m["movieVideo"]),
                   wishlist="1" if user and m["id"] in user["watchlist"] else "0")
        return out

    def movies(self, user, keep=lambda m: True):
        return [self.movie(m, user) for m in CATALOGUE["movies"] if keep(m)]

    def groups(self, key, user):
        names = []
        for m in CATALOGUE["movies"]:
            if m[key] not in names:
                names.append(m[key])
        return [{"movieType": n, "list": self.movies(user, lambda m: m[key] == n)} for n in names]

    def profile(self, user):
        image = self.base() + "uploads/" + user["image"] if user["image"] else ""
        return {"userToken": user["token"], "userName": user["name"], "userImage": image,
                "userEmail": user["email"], "userMobile": user["mobile"], "gender": user["gender"],
                "age": user["age"], "countryCode": user["countryCode"], "totalRewards": str(user["rewards"])}

    def action(self, name, body):
        user = USERS.get(body.get("userToken") or body.get("tokenbit") or "")
        unknown = {"status": False, "message": "User not found"}
        if name == "UserRegistration":
            address = str(body.get("tokenbit", "")).strip()
            if not address:
                return {"status": False, "message": "Wallet address is required"}
            known = address in USERS
            if not known:
                USERS[address] = dict(token=address, name="", email="", mobile="", gender="", age="",
                                      countryCode="", image="", watchlist=[], rewards=0, watchTime=0)
            return {"status": True, "message": "Welcome back" if known else "Registered successfully",
                    "userToken": address}
        if name == "UpdateUserProfile":
            user = USERS.get(body.get("UserToken", ""))
            if not user:
                return unknown
            for field, key in (("Name", "name"), ("Email", "email"), ("Mobile", "mobile"),
                               ("Gender", "gender"), ("Age", "age"), ("CountryCode", "countryCode")):
                user[key] = body.get(field, user[key])
            if body.get("file"):
                data, kind, filename = body["file"]
                user["image"] = uuid.uuid4().hex + (os.path.splitext(filename)[1] or ".jpg")
                UPLOADS[user["image"]] = (data, kind)
            return {"status": True, "message": "Profile updated successfully"}
        if not user:
            return unknown
        if name == "GetMoviesList":
            return {"status": True, "message": "Movies", "movies": self.movies(user)}
        if name == "GetTop10Movies":
            best = sorted(CATALOGUE["movies"], key=lambda m: -float(m["movieRatings"]))[:10]
            return {"status": True, "message": "Top 10 movies", "movies": [self.movie(m, user) for m in best]}
        if name == "GetFilteredList":
            kind = body.get("movieType", "All")
            return {"status": True, "message": "Filtered list",
                    "movies": self.movies(user, lambda m: kind in ("", "All") or m["type"] == kind)}
        if name == "GetCategoryWise":
            return {"status": True, "message": "Category wise",
                    "typeWiseCategory": [{"categoryWise": self.groups("category", user)}]}
        if name == "GetLanguageWise":
            return {"status": True, "message": "Language wise", "categoryWise": self.groups("language", user)}
        if name == "GetAdDetails":
            return {"status": True, "message": "Ads",
                    "movies": [dict(ad, adurl=self.media(ad["adurl"])) for ad in CATALOGUE["ads"]]}
        if name == "GetUserProfile":
            return {"status": True, "message": "Profile", "profile": [self.profile(user)]}
        if name == "UserLogOut":
            return {"status": True, "message": "Logged out", "userToken": user["token"]}
        if name == "DeleteUserAccount":
            del USERS[user["token"]]
            return {"status": True, "message": "Account deleted", "userToken": user["token"]}
        if name == "SaveUserWatchList":
            movie_id = str(body.get("movieId", ""))
            if not any(m["id"] == movie_id for m in CATALOGUE["movies"]):
                return {"status": False, "message": "Movie not found"}
            if str(body.get("status")) == "1":
                if movie_id not in user["watchlist"]:
                    user["watchlist"].append(movie_id)
                return {"status": True, "message": "Added to watchlist"}
            if movie_id in user["watchlist"]:
                user["watchlist"].remove(movie_id)
            return {"status": True, "message": "Removed from watchlist"}
        if name == "GetUserWatchList":
            saved = self.movies(user, lambda m: m["id"] in user["watchlist"])
            return {"status": bool(saved), "message": "Watchlist" if saved else "Watchlist is empty", "movies": saved}
        if name == "UserWallet":
            user["rewards"] += int(body.get("rewardPoints") or 0)
            return {"status": True, "message": "Points added", "totalRewardPoints": str(user["rewards"])}
        if name == "SaveUserWatchTime":
            user["watchTime"] += int(body.get("moviewatchtime") or 0)
            return {"status": True, "message": "Watch time saved", "watchTime": "%.2f" % (user["watchTime"] / 3600000.0)}
        return None

    def do_POST(self):
        url = urllib.parse.urlsplit(self.path)
        name = url.path.rsplit("/", 1)[-1]
        raw = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        kind = self.headers.get("Content-Type", "")
        if kind.startswith("multipart/form-data"):
            body = {k: v[0] for k, v in urllib.parse.parse_qs(url.query).items()}
            message = email.parser.BytesParser(policy=email.policy.HTTP).parsebytes(
                b"Content-Type: " + kind.encode() + b"\r\n\r\n" + raw)
            for part in message.iter_parts():
                field = part.get_param("name", header="content-disposition")
                if part.get_filename():
                    body[field] = (part.get_payload(decode=True), part.get_content_type(), part.get_filename())
                else:
                    body[field] = part.get_payload(decode=True).decode("utf-8")
        else:
            try:
                body = json.loads(raw or b"{}")
            except ValueError:
                body = {}
        if not url.path.startswith("/api/Registration/"):
            return self.send_error(404)
        with LOCK:
            answer = self.action(name, body)
        if answer is None:
            return self.send_error(404)
        self.reply(json.dumps(answer).encode(), "application/json")

    def do_GET(self):
        path = urllib.parse.urlsplit(self.path).path
        with LOCK:
            upload = UPLOADS.get(path[len("/uploads/"):]) if path.startswith("/uploads/") else None
        if upload:
            return self.reply(*upload)
        name = os.path.basename(path)
        file = os.path.join(HERE, "media", name)
        if not path.startswith("/media/") or not os.path.isfile(file):
            return self.send_error(404)
        self.reply(open(file, "rb").read(), TYPES.get(os.path.splitext(name)[1], "application/octet-stream"))

    def reply(self, data, kind):
        self.send_response(200)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def log_message(self, *args):
        pass


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("stand-in server on http://127.0.0.1:%d/api/Registration/" % port, flush=True)
    server.serve_forever()
